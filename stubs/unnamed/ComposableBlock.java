// Stand-in for Jetpack Compose's ComposableLambda (the name ButtonContent uses); every remembered composable
// lambda is one of these, so it fits both names.
package unnamed;

public class ComposableBlock extends ComposeBlock {
    public ComposableBlock(int key, Object block) {
        super(key, block);
    }
}
