package unnamed;

/** The end-of-central-directory values of a zip: entry count, directory offset, comment length. */
public final class CentralDirectoryInfo {
    public final long entryCount;
    public final long centralDirectoryOffset;
    public final int commentByteCount;

    public CentralDirectoryInfo(long entryCount, long centralDirectoryOffset, int commentByteCount) {
        this.entryCount = entryCount;
        this.centralDirectoryOffset = centralDirectoryOffset;
        this.commentByteCount = commentByteCount;
    }
}
