package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The graphicsLayer block of the search bar's content box (kind 7 of the merged lambdas): while
 * the bar is collapsed or collapsing (flag) the content is not shown (alpha 0), else it is fully
 * opaque.
 */
public final class FlagAction implements Function1 {
    public final byte kind;
    public final boolean flag;

    public FlagAction(byte kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public Object invoke(Object scope) {
        ((LayerScope) scope).setAlpha(flag ? 0.0F : 1.0F);
        return Unit.INSTANCE;
    }
}
