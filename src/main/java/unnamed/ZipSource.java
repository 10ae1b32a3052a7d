package unnamed;

import java.io.IOException;

import okio.FileHandle;
import okio.Source;

/** A read-only okio FileHandle: its size and a source starting at any offset. */
public final class ZipSource {
    public final FileHandle handle;

    public ZipSource(FileHandle handle) {
        this.handle = handle;
    }

    public long size() throws IOException {
        return handle.size();
    }

    public Source slice(long offset) throws IOException {
        return handle.source(offset);
    }

    public void close() throws IOException {
        handle.close();
    }
}
