package unnamed;

import okio.Path;

/**
 * An okio Path as the classpath scanner uses it; separator is okio's Path.DIRECTORY_SEPARATOR.
 */
public final class ResourcePath {
    public static final String separator = Path.DIRECTORY_SEPARATOR;

    public final Path path;

    public ResourcePath(Path path) {
        this.path = path;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResourcePath && path.equals(((ResourcePath) other).path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public String toString() {
        return path.toString();
    }
}
