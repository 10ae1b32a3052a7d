// Stand-in for Jetpack Compose's androidx.compose.runtime.CompositionLocalMap (the name ComposeLambda uses).
package unnamed;

public interface LocalValues {
    Object read(Object key);
}
