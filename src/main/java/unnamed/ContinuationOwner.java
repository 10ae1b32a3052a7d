package unnamed;

/**
 * The run that ColorUtils.runSuspending keeps in its continuation across a suspension: the suspend
 * block with the receiver and argument it was started with.
 */
public final class ContinuationOwner {
    public final Object block;
    public final Object receiver;
    public final Object argument;

    public ContinuationOwner(Object block, Object receiver, Object argument) {
        this.block = block;
        this.receiver = receiver;
        this.argument = argument;
    }
}
