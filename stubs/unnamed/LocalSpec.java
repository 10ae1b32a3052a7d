// Stand-in for Compose foundation's LocalBringIntoViewSpec composition local.
package unnamed;

public final class LocalSpec {
    public static final CompositionLocalKey key = new CompositionLocalKey("LocalBringIntoViewSpec", () -> BringIntoViewSpec.Companion.defaultSpec);

    private LocalSpec() {
    }
}
