// Stand-in for Jetpack Compose's Modifier.Element: a single element of a modifier chain.
package unnamed;

public interface BaseElement extends Modifier {
}
