// Stand-in for Jetpack Compose foundation's BoxScope as BoxWithConstraintsScope extends it (align under the
// name measure).
package unnamed;

public interface BoxLayoutScope {
    ModifierChain measure(ModifierChain modifier, AlignmentSpec alignment);
}
