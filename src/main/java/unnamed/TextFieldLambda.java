/*
 * Composable callback that captures a text field's inputs. When invoked, it calls
 * ScopeUtils.textField with them, the given composer and two flag words built by
 * RecomposeFlags.updateChangedFlags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldLambda implements Function2 {
   public final FieldModifier value;
   public final String label;
   public final String placeholder;
   public final Function1 onValueChange;
   public final String prefix;
   public final String suffix;
   public final boolean singleLine;
   public final TextStyleSpec style;
   /**
    * leadingIcon, trailingIcon and supportingText are passed through unchanged, in that order.
    */
   public final IconSlot leadingIcon;
   public final IconSlot trailingIcon;
   public final IconSlot supportingText;
   public final boolean enabled;
   public final int minLines;
   public final int maxLines;
   /**
    * Stored as a short, so only the low 16 bits of the int argument survive: 70000 becomes 4464.
    */
   public final short imeAction;

   public TextFieldLambda(FieldModifier value, String label, String placeholder, Function1 onValueChange, String prefix, String suffix, boolean singleLine, TextStyleSpec style, IconSlot leadingIcon, IconSlot trailingIcon, IconSlot supportingText, boolean enabled, int minLines, int maxLines, int imeAction) {
      super();
      this.value = value;
      this.label = label;
      this.placeholder = placeholder;
      this.onValueChange = onValueChange;
      this.prefix = prefix;
      this.suffix = suffix;
      this.singleLine = singleLine;
      this.style = style;
      this.leadingIcon = leadingIcon;
      this.trailingIcon = trailingIcon;
      this.supportingText = supportingText;
      this.enabled = enabled;
      this.minLines = minLines;
      this.maxLines = maxLines;
      this.imeAction = (short) imeAction;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // composerArg must be a Composer, and the second argument must be a Number, or the cast
      // throws.
      Composer composer = (Composer) composerArg;
      ((Number) changedArg).intValue();
      int changed = RecomposeFlags.updateChangedFlags(this.minLines | 1);
      int changed1 = RecomposeFlags.updateChangedFlags(this.maxLines);
      // imeAction goes last, after the composer and the two flag words.
      ScopeUtils.textField(this.value, this.label, this.placeholder, this.onValueChange, this.prefix, this.suffix, this.singleLine, this.style, this.leadingIcon, this.trailingIcon, this.supportingText, this.enabled, composer, changed, changed1, this.imeAction);
      return Unit.INSTANCE;
   }
}
