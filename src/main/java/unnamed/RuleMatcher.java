package unnamed;

/** Gives the app's root shell (the shell library's main shell). */
public final class RuleMatcher {
    private RuleMatcher() {
    }

    /** The root shell; requireRoot only documents that the caller needs root, it asks for it anyway. */
    public static RootShell rootShell(boolean requireRoot) {
        return RootShell.get();
    }
}
