// Stand-in for Jetpack Compose foundation's MutableInteractionSource: the stream a drag reports its
// interactions to (kept as the identity of the source).
package unnamed;

public interface InteractionSource {
}
