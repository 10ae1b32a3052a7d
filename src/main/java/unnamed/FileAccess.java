package unnamed;

import java.io.IOException;

import okio.FileSystem;

/**
 * An okio FileSystem (the system one by default) that opens files for random-access reading.
 */
public final class FileAccess {
    public final FileSystem fileSystem;

    public FileAccess(FileSystem fileSystem) {
        this.fileSystem = fileSystem;
    }

    public FileAccess() {
        this(FileSystem.SYSTEM);
    }

    public ZipSource open(ResourcePath path) throws IOException {
        return new ZipSource(fileSystem.openReadOnly(path.path));
    }
}
