package unnamed;

import java.util.concurrent.Executor;

/** Runs named tasks on a queue (OkHttp's TaskQueue.execute). */
public final class TaskQueues {
    private TaskQueues() {
    }

    /** Runs task on queue; while it runs, the thread carries name. */
    public static void execute(Executor queue, String name, Runnable task) {
        queue.execute(() -> {
            Thread thread = Thread.currentThread();
            String previous = thread.getName();
            thread.setName(name);
            try {
                task.run();
            } finally {
                thread.setName(previous);
            }
        });
    }
}
