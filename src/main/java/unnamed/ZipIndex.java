package unnamed;

import java.util.Map;

import okio.Path;
import okio.ZipFileSystem;
import okio.internal.ZipEntry;

/** A zip archive read through its index: okio's ZipFileSystem over the archive's file system. */
public final class ZipIndex {
    public final ZipFileSystem fileSystem;

    public ZipIndex(ResourcePath zipPath, FileAccess fileAccess, Map<Path, ZipEntry> index) {
        this.fileSystem = new ZipFileSystem(zipPath.path, fileAccess.fileSystem, index, null);
    }
}
