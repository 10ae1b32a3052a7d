package unnamed;

/** The root shell and the ksud binary that boot-info and other backend commands run through. */
public final class ShellTools {
    public static final LazyHolder holder = new LazyHolder(ShellTools.class);

    private ShellTools() {
    }

    /** The app's root shell (see RuleMatcher.rootShell). */
    public static RootShell rootShell(boolean requireRoot) {
        return RuleMatcher.rootShell(requireRoot);
    }

    /** The path of the ksud binary (see ThemeState.ksudPath). */
    public static String ksudPath() {
        return ThemeState.ksudPath();
    }
}
