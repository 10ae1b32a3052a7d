package unnamed;

/**
 * Process-wide source of task ids: read and incremented only while holding lock.
 */
public final class IdGenerator {
    public static final Object lock = new Object();
    public static long nextId;

    private IdGenerator() {
    }
}
