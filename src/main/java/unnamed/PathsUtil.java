package unnamed;

import java.io.File;

import okio.Path;

/** File to okio Path (Kotlin's File.toOkioPath()). */
public final class PathsUtil {
    private PathsUtil() {
    }

    public static ResourcePath toPath(File file) {
        return new ResourcePath(Path.get(file));
    }
}
