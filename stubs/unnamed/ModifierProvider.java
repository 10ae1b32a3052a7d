// Stand-in for Jetpack Compose foundation's BoxScope: align(modifier, alignment) for the children of a Box.
package unnamed;

public interface ModifierProvider {
    Modifier modify(Modifier modifier, ChildAlignment alignment);
}
