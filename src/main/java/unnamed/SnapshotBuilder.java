package unnamed;

import java.util.ArrayList;

/**
 * Mutable builder whose count and lists a SnapshotHolder takes over (the lists are shared).
 */
public final class SnapshotBuilder {
    public int count;
    public final ArrayList entries = new ArrayList();
    public final ArrayList pending = new ArrayList();
    public final ArrayList queue = new ArrayList();
}
