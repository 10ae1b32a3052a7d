package unnamed;

import kotlinx.coroutines.Job;

/**
 * A handle on a running kotlinx coroutine Job; cancel() cancels it with no cause.
 */
public final class BackgroundJob {
    public final Job job;

    public BackgroundJob(Job job) {
        this.job = job;
    }

    public void cancel() {
        job.cancel(null);
    }
}
