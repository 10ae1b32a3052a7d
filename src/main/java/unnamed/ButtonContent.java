/*
 * Acts as a two-argument composable lambda that takes a UiComposer and an Integer of changed
 * flags, and renders one of two layouts chosen by kind. Each constructor fixes kind and fills the
 * same six Object slots with different types. invoke casts the slots back according to kind, so
 * every read must match the constructor that filled that slot. Kind 0 wraps a ButtonBody block and
 * shows it in a column scope only while enabled. Kind 1 assembles icon, label and trailing blocks
 * and draws them as one row with recoloured item colours. Both branches skip to the group end when
 * the composer reports no work, and both return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ButtonContent implements Function2 {
   /**
    * Selects the branch in invoke: the first constructor sets 0 and the second sets 1, and any
    * value other than 0 takes the row branch.
    */
   public final byte kind;
   public final Object content;
   public final boolean enabled;
   /**
    * Holds a ClickTarget for kind 0 but the ImageVector icon for kind 1.
    */
   public final Object onClick;
   public final long color;
   public final Object label;
   /**
    * Holds an IconSource for kind 0 but the description String for kind 1; label likewise holds a
    * LabelSource or the label String.
    */
   public final Object icon;
   public final Object state;



   public ButtonContent(ColumnContentScope content, boolean enabled, ClickTarget onClick, long color, LabelSource label, IconSource icon, ButtonState state) {
      this.kind = 0;
      this.content = content;
      this.enabled = enabled;
      this.onClick = onClick;
      this.color = color;
      this.label = label;
      this.icon = icon;
      this.state = state;
   }

   public ButtonContent(ComposableBlock content, long color, ImageVector icon, String label, String description, InputState state, boolean enabled) {
      this.kind = 1;
      this.content = content;
      this.color = color;
      // The icon goes into the onClick slot and the description into the icon slot; invoke reads
      // them back from those same slots.
      this.onClick = icon;
      this.label = label;
      this.icon = description;
      this.state = state;
      this.enabled = enabled;
   }


   @Override
   public final Object invoke(Object first, Object second) {
      Unit unit = Unit.INSTANCE;
      byte method = this.kind;
      Object content = this.content;
      Object onClick = this.onClick;
      Object label2 = this.label;
      Object icon2 = this.icon;
      Object state2 = this.state;

      switch (method) {
         case 0: {
            ColumnContentScope scope = (ColumnContentScope) content;
            ClickTarget clickTarget = (ClickTarget) onClick;
            LabelSource labelSource = (LabelSource) label2;
            IconSource iconSource = (IconSource) icon2;
            ButtonState buttonState = (ButtonState) state2;
            UiComposer composer = (UiComposer) first;
            int changedFlags = (Integer) second;
            // Changed is false only when the low two flag bits are exactly 2: flags 2 gives false,
            // while flags 3 or 0 gives true.
            boolean changed = (changedFlags & 3) != 2;
            UiComposerImpl composer2 = (UiComposerImpl) composer;
            // When the composer reports no work, skipToGroupEnd keeps the earlier output rather
            // than emitting nothing.
            if (composer2.shouldExecute(changedFlags & 1, changed)) {
               ComposableBlock body = ComposableBlocks.create(1793044283, new ButtonBody(clickTarget, this.color, labelSource, iconSource, buttonState), composer2);
               // Passes enabled as the visibility condition, so the body block shows in the scope
               // only while enabled is true.
               VisibilityUtils.showIf(scope, this.enabled, body, composer2, 384, 0);
            } else {
               composer2.skipToGroupEnd();
            }
            return unit;
         }
         default: {
            // The second constructor's content is read back as a Function2 and passed to the row
            // as its leading argument.
            Function2 leading = (Function2) content;
            ImageVector vector = (ImageVector) onClick;
            String label3 = (String) label2;
            String description = (String) icon2;
            InputState inputState = (InputState) state2;
            UiComposer composer = (UiComposer) first;
            int changedFlags = (Integer) second;
            boolean changed = (changedFlags & 3) != 2;
            UiComposerImpl composer2 = (UiComposerImpl) composer;
            if (composer2.shouldExecute(changedFlags & 1, changed)) {
               ComposableBlock iconBlock = ComposableBlocks.create(-705546460, new IconContent(vector, label3, (byte) 0), composer2);
               ComposableBlock labelBlock = ComposableBlocks.create(1636734055, new LabelContent(description, inputState, (byte) 0), composer2);
               Placement placement = Placements.STANDARD;
               ItemColorDefaults defaults = ItemColors.DEFAULTS;
               long color = this.color;
               // Derived from color with 0.7F, and placed in the copy slot just after the first
               // transparent colour.
               long dimmed = ColorUtils.withAlpha(color, 0.7F);
               ColorSpaceRef space = ColorSpaces.DEFAULT;
               // Nineteen fully transparent colours in the same space fill the remaining copy
               // slots, replacing those scheme colours.
               long clear1 = ColorFactory.color(0.0F, 0.0F, 0.0F, 0.0F, space);
               long clear2 = ColorFactory.color(0.0F, 0.0F, 0.0F, 0.0F, space);
               long clear3 = ColorFactory.color(0.0F, 0.0F, 0.0F, 0.0F, space);
               long clear4 = ColorFactory.color(0.0F, 0.0F, 0.0F, 0.0F, space);
               long clear5 = ColorFactory.color(0.0F, 0.0F, 0.0F, 0.0F, space);
               long clear6 = ColorFactory.color(0.0F, 0.0F, 0.0F, 0.0F, space);
               long clear7 = ColorFactory.color(0.0F, 0.0F, 0.0F, 0.0F, space);
               long clear8 = ColorFactory.color(0.0F, 0.0F, 0.0F, 0.0F, space);
               long clear9 = ColorFactory.color(0.0F, 0.0F, 0.0F, 0.0F, space);
               long clear10 = ColorFactory.color(0.0F, 0.0F, 0.0F, 0.0F, space);
               long clear11 = ColorFactory.color(0.0F, 0.0F, 0.0F, 0.0F, space);
               long clear12 = ColorFactory.color(0.0F, 0.0F, 0.0F, 0.0F, space);
               long clear13 = ColorFactory.color(0.0F, 0.0F, 0.0F, 0.0F, space);
               long clear14 = ColorFactory.color(0.0F, 0.0F, 0.0F, 0.0F, space);
               long clear15 = ColorFactory.color(0.0F, 0.0F, 0.0F, 0.0F, space);
               long clear16 = ColorFactory.color(0.0F, 0.0F, 0.0F, 0.0F, space);
               long clear17 = ColorFactory.color(0.0F, 0.0F, 0.0F, 0.0F, space);
               long clear18 = ColorFactory.color(0.0F, 0.0F, 0.0F, 0.0F, space);
               long clear19 = ColorFactory.color(0.0F, 0.0F, 0.0F, 0.0F, space);
               // The item colours start from the scheme read from ThemeLocals.COLORS; slot one
               // stays 0L and color fills the next three. The trailing block carries label,
               // enabled and inputState.
               ItemRows.drawRow(false, iconBlock, leading, labelBlock, placement, null,
                     ItemColors.fromScheme(((ThemeColors) composer2.consume(ThemeLocals.COLORS)).scheme)
                     .copy(0L, color, color, color, clear1, dimmed, clear2, clear3, clear4, clear5, clear6, clear7, clear8,
                     clear9, clear10, clear11, clear12, clear13, clear14, clear15, clear16, clear17, clear18, clear19),
                     new ItemInsets(), null,
                     ComposableBlocks.create(1823669754, new TrailingContent(label3, this.enabled, inputState, (byte) 2), composer2),
                     composer2, 1794438);
            } else {
               composer2.skipToGroupEnd();
            }
            return unit;
         }
      }
   }
}
