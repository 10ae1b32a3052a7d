package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;

/**
 * The update screen's refresh effect: each time the screen becomes active it checks for a newer
 * release again. Run as a suspend block (receiver, continuation); the byte is a tag of the call site.
 */
public final class RefreshEffect extends SuspendTask implements SuspendBlock {
    public final boolean active;
    public final UpdateStatusViewModel viewModel;
    public final byte kind;

    public RefreshEffect(boolean active, UpdateStatusViewModel viewModel, Resumable completion, byte kind) {
        super(2, completion);
        this.active = active;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object start(Object receiver, Object continuation) {
        return ((RefreshEffect) create((Resumable) continuation, receiver)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Resumable create(Resumable completion, Object value) {
        return new RefreshEffect(active, viewModel, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (active) {
            viewModel.refresh();
        }
        return Unit.INSTANCE;
    }
}
