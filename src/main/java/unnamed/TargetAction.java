package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** onClick of a row's action button: runs the target's action. */
public final class TargetAction implements Function0 {
    public final ActionTarget target;
    public final byte kind;

    public TargetAction(ActionTarget target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        target.run();
        return Unit.INSTANCE;
    }
}
