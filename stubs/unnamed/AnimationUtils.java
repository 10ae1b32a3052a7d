// Stand-in for Compose UI's CompositionLocalConsumerModifierNode.currentValueOf: the nodes here sit in no
// composition that provides locals, so a local reads as its default.
package unnamed;

public final class AnimationUtils {
    private AnimationUtils() {
    }

    /** The value of the composition local key seen from node: its default value. */
    public static Object resolveSpec(ModifierNode node, Object key) {
        return ((CompositionLocalKey) key).defaultValue();
    }
}
