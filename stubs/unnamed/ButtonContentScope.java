// Stand-in for Jetpack Compose foundation's RowScope as a Button's content receiver.
package unnamed;

public interface ButtonContentScope {
}
