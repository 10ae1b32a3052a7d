// Stand-in for Jetpack Compose's rememberComposableLambda (the name ButtonContent uses).
package unnamed;

public final class ComposableBlocks {
    private ComposableBlocks() {
    }

    public static ComposableBlock create(int key, Object block, ComposerImpl composer) {
        return ComposableLambdas.remember(key, block, composer);
    }
}
