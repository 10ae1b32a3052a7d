// Stand-in for Jetpack Compose's NestedScrollConnection under the name ZeroVectorProvider implements.
package unnamed;

public interface VectorConverter extends ScrollConnection {
}
