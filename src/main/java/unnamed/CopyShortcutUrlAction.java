/*
 * Packs three callbacks into one class selected by variant. Variants 0 and 1 copy a module shortcut
 * URL to the clipboard, and variant 2, set only by the second constructor, forwards to
 * BringIntoViewResponderNode.localRect. The three Object fields hold a state, context and resources
 * for the copy variants, or a node, layout coordinates and bounds provider for variant 2, and
 * invoke() casts them back according to variant. Each constructor gives FunctionReferenceImpl a
 * function name and a JVM signature string.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.RectF;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CopyShortcutUrlAction extends FunctionReferenceImpl implements Function0 {
    public final byte variant;
    public final Object state;
    public final Object context;
    public final Object resources;

    public CopyShortcutUrlAction(ModuleShortcutState state, Context context, Resources resources, byte variant) {
        // Pass variant 0 or 1 here, because the default branch of invoke() casts the fields to the
        // types stored by the second constructor. A variant of 1 picks the dialog signature, and
        // any other value picks the sheet signature.
        super(0, FileFacade.class, "copyShortcutUrl",
                variant == 1
                        ? "ModuleShortcutDialog$copyShortcutUrl(Lio/milksu/manager/ui/screen/module/ModuleShortcutState;Landroid/content/Context;Landroid/content/res/Resources;)V"
                        : "ModuleShortcutSheet$copyShortcutUrl(Lio/milksu/manager/ui/screen/module/ModuleShortcutState;Landroid/content/Context;Landroid/content/res/Resources;)V",
                0);
        this.variant = variant;
        this.state = state;
        this.context = context;
        this.resources = resources;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object resourcesValue = this.resources;
        Object contextValue = this.context;
        Object stateValue = this.state;
        switch (this.variant) {
            case 0:
                ModuleShortcutState sheetState = (ModuleShortcutState) stateValue;
                Context sheetContext = (Context) contextValue;
                Resources sheetResources = (Resources) resourcesValue;
                String sheetUrl = sheetState.getShortcutUrl();
                // A null URL does nothing. Otherwise the URL becomes the primary plain-text clip
                // labelled "MilkSU deep link", and a short toast shows the resource string.
                if (sheetUrl != null) {
                    Object systemService = sheetContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    ((ClipboardManager) systemService).setPrimaryClip(ClipData.newPlainText("MilkSU deep link", sheetUrl));
                    Toast.makeText(sheetContext, sheetResources.getString(2131362097), Toast.LENGTH_SHORT).show();
                }
                return unit;
            case 1:
                ModuleShortcutState dialogState = (ModuleShortcutState) stateValue;
                Context dialogContext = (Context) contextValue;
                Resources dialogResources = (Resources) resourcesValue;
                String dialogUrl = dialogState.getShortcutUrl();
                // Same steps as case 0; only the source of the callback differs.
                if (dialogUrl != null) {
                    Object systemService2 = dialogContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    ((ClipboardManager) systemService2).setPrimaryClip(ClipData.newPlainText("MilkSU deep link", dialogUrl));
                    Toast.makeText(dialogContext, dialogResources.getString(2131362097), Toast.LENGTH_SHORT).show();
                }
                return unit;
            default:
                return BringIntoViewResponderNode.localRect((BringIntoViewResponderNode) stateValue, (LayoutCoordinates) contextValue, (Function0<RectF>) resourcesValue);
        }
    }

    public CopyShortcutUrlAction(BringIntoViewResponderNode node, LayoutCoordinates layoutCoordinates, Function0<RectF> boundsProvider) {
        super(0, FileFacade.class, "localRect",
                "bringIntoView$localRect(Landroidx/compose/foundation/relocation/BringIntoViewResponderNode;Landroidx/compose/ui/layout/LayoutCoordinates;Lkotlin/jvm/functions/Function0;)Landroidx/compose/ui/geometry/Rect;",
                0);
        this.variant = 2;
        this.state = node;
        this.context = layoutCoordinates;
        this.resources = boundsProvider;
    }
}
