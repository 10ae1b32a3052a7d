package unnamed;

import okio.internal.ZipEntry;

/** One central-directory entry of a zip (okio's ZipEntry): its local header offset and path. */
public final class ArchiveEntry {
    public final ZipEntry entry;
    public final long offset;
    public final ResourcePath path;

    public ArchiveEntry(ZipEntry entry) {
        this.entry = entry;
        this.offset = entry.getOffset();
        this.path = new ResourcePath(entry.getCanonicalPath());
    }
}
