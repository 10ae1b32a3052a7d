// Stand-in for Jetpack Compose's animation scopes (SharedTransitionScope / AnimatedVisibilityScope) that a
// section host receives.
package unnamed;

public interface ComposeScope {
}
