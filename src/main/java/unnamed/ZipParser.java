package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import okio.Path;
import okio.internal.ZipEntry;
import okio.internal.ZipFilesKt;

/** Zip reading helpers handing on to okio's zip support. */
public final class ZipParser {
    private ZipParser() {
    }

    public static String hex(int value) {
        return "0x" + Integer.toHexString(value);
    }

    /** Reads the next central-directory entry (okio's readCentralDirectoryZipEntry). */
    public static ArchiveEntry readEntry(ZipReader reader) throws IOException {
        return new ArchiveEntry(ZipFilesKt.readCentralDirectoryZipEntry(reader.source));
    }

    /**
     * Indexes the entries by path, adding a directory entry for every parent directory that the
     * archive does not list, and each entry to its parent's children.
     */
    public static LinkedHashMap<Path, ZipEntry> buildIndex(List entries) {
        Path root = Path.get("/");
        LinkedHashMap<Path, ZipEntry> result = new LinkedHashMap<>();
        result.put(root, directory(root));
        ArrayList<ArchiveEntry> sorted = new ArrayList<>(entries);
        sorted.sort((a, b) -> a.path.path.compareTo(b.path.path));
        for (ArchiveEntry archiveEntry : sorted) {
            ZipEntry replaced = result.put(archiveEntry.entry.getCanonicalPath(), archiveEntry.entry);
            if (replaced != null) {
                // a duplicate name: the first entry stays
                result.put(archiveEntry.entry.getCanonicalPath(), replaced);
            }
        }
        for (ArchiveEntry archiveEntry : sorted) {
            ZipEntry entry = archiveEntry.entry;
            while (true) {
                Path parentPath = entry.getCanonicalPath().parent();
                if (parentPath == null) {
                    break;
                }
                ZipEntry parent = result.get(parentPath);
                if (parent != null) {
                    if (!parent.getChildren().contains(entry.getCanonicalPath())) {
                        parent.getChildren().add(entry.getCanonicalPath());
                    }
                    break;
                }
                parent = directory(parentPath);
                result.put(parentPath, parent);
                parent.getChildren().add(entry.getCanonicalPath());
                entry = parent;
            }
        }
        return result;
    }

    private static ZipEntry directory(Path path) {
        return new ZipEntry(path, true, "", -1L, -1L, -1L, -1, -1L, -1, -1, null, null, null, null, null, null);
    }
}
