package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * One queued unit of work: its unique id, the request it serves, the block that does the work
 * and the completion that receives its outcome.
 */
public final class Task {
    public final long id;
    public final Request request;
    public final Function1 block;
    public final Function1 completion;

    public Task(long id, Request request, Function1 block, Function1 completion) {
        this.id = id;
        this.request = request;
        this.block = block;
        this.completion = completion;
    }
}
