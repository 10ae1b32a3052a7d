package unnamed;

/**
 * The roots a class loader serves resources from (the role of okio's ResourceFileSystem): its
 * class loader, the file system the roots are read through, and the root path "/".
 */
public final class ClasspathScanner {
    public static final ResourcePath root = new ResourcePath(okio.Path.get("/"));

    public final ClassLoader classLoader;
    public final FileAccess filter;

    public ClasspathScanner(ClassLoader classLoader, FileAccess filter) {
        this.classLoader = classLoader;
        this.filter = filter;
    }
}
