package unnamed;

/** Class-file names: a path is a class name when it ends with ".class" (in any case). */
public final class ClassNames {
    private ClassNames() {
    }

    public static boolean isClassName(ResourcePath path) {
        return path.path.name().toLowerCase(java.util.Locale.ROOT).endsWith(".class");
    }
}
