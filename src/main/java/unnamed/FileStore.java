/*
 * Persists a list of strings as UTF-8 lines. Reads skip blank lines, and writes first go to a
 * sibling ".tmp" file that is renamed over the target. Both methods lock on the store instance, so
 * one instance never reads while it writes.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** A text file of one entry a line; a missing file reads as no entries. */
public final class FileStore {
    public final File file;

    public FileStore(File file) {
        this.file = file;
    }

    public synchronized List<String> readLines() {
        if (!file.isFile()) {
            return new ArrayList<>();
        }
        try {
            List<String> out = new ArrayList<>();
            for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                // Empty lines are dropped, so writing ["a", "", "b"] reads back as ["a", "b"].
                if (!line.isEmpty()) {
                    out.add(line);
                }
            }
            return out;
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + file, e);
        }
    }

    public synchronized void writeLines(List<String> lines) {
        try {
            File parent = file.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            File temp = new File(file.getPath() + ".tmp");
            Files.write(temp.toPath(), lines, StandardCharsets.UTF_8);
            // When the rename fails, the lines are written to the target in place and the leftover
            // temp file is deleted.
            if (!temp.renameTo(file)) {
                Files.write(file.toPath(), lines, StandardCharsets.UTF_8);
                temp.delete();
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot write " + file, e);
        }
    }
}
