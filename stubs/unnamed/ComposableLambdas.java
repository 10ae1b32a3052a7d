// Stand-in for Jetpack Compose's rememberComposableLambda / composableLambda / composableLambdaInstance:
// remembers one ComposableLambda per call site (keyed group) and points it at the newest block.
package unnamed;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static ComposableBlock remember(int key, Object block, ComposerImpl composer) {
        composer.startReplaceGroup(key);
        Object value = composer.rememberedValue();
        ComposableBlock lambda;
        if (value == SlotSentinels.EMPTY) {
            lambda = new ComposableBlock(key, block);
            composer.updateRememberedValue(lambda);
        } else {
            lambda = (ComposableBlock) value;
            lambda.block = block;
        }
        composer.endGroup();
        return lambda;
    }

    public static ComposableBlock lambdaOf(int key, Object block, ComposerImpl composer) {
        return remember(key, block, composer);
    }

    public static ComposableBlock composableLambda(int key, Object block, ComposerImpl composer) {
        return remember(key, block, composer);
    }

    public static ComposableBlock composableLambdaInstance(int key, Object block, ComposerImpl composer) {
        return remember(key, block, composer);
    }

    /** A lambda not tied to a composition (composableLambdaInstance outside composition). */
    public static ComposableBlock instance(int key, Object block) {
        return new ComposableBlock(key, block);
    }
}
