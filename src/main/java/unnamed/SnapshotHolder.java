/*
 * Captures a SnapshotBuilder's count and three lists into final fields; the lists are the
 * builder's own objects, so later changes to them show through here.
 */
package unnamed;

import java.util.ArrayList;

public final class SnapshotHolder {
    public final int count;
    public final ArrayList entries;
    public final ArrayList pending;
    public final ArrayList queue;

    public SnapshotHolder(SnapshotBuilder snapshotBuilder) {
        int count = snapshotBuilder.count;
        this.count = count;
        ArrayList entries = snapshotBuilder.entries;
        this.entries = entries;
        ArrayList pending = snapshotBuilder.pending;
        this.pending = pending;
        ArrayList queue = snapshotBuilder.queue;
        this.queue = queue;
    }
}
