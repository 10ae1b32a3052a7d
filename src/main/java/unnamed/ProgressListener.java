package unnamed;

/** Receives the running count of bytes accepted so far. */
public interface ProgressListener {
    void onProgress(long totalBytes);
}
