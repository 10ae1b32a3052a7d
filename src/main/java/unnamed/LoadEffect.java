package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;

/**
 * The update screen's load effect: starts loading the screen's facts and refreshing the kernel
 * status, forced so that the susfs status the screen labels is fetched too. Run as a suspend block
 * (receiver, continuation); the byte is a tag of the call site.
 */
public final class LoadEffect extends SuspendTask implements SuspendBlock {
    public final UpdateStatusViewModel viewModel;
    public final KernelStatusViewModel statusViewModel;
    public final byte kind;

    public LoadEffect(UpdateStatusViewModel viewModel, KernelStatusViewModel statusViewModel, Resumable completion, byte kind) {
        super(2, completion);
        this.viewModel = viewModel;
        this.statusViewModel = statusViewModel;
        this.kind = kind;
    }

    @Override
    public Object start(Object receiver, Object continuation) {
        return ((LoadEffect) create((Resumable) continuation, receiver)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Resumable create(Resumable completion, Object value) {
        return new LoadEffect(viewModel, statusViewModel, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        viewModel.load();
        statusViewModel.source.refresh(false, true);
        return Unit.INSTANCE;
    }
}
