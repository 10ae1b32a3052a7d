// Stand-in for the Jetpack Compose base class AbstractCompositionBase derives from; it adds no behaviour of its own.
package unnamed;

public abstract class CompositionBase {
}
