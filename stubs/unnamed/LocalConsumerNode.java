// Stand-in for Jetpack Compose's CompositionLocalConsumerModifierNode: a modifier node that reads the
// composition locals in force where it is attached.
package unnamed;

public class LocalConsumerNode {
    public LocalValues locals;

    public LocalConsumerNode(LocalValues locals) {
        this.locals = locals;
    }
}
