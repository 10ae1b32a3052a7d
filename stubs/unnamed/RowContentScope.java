// Stand-in for Jetpack Compose foundation's RowScope (receiver of a Row's content).
package unnamed;

public interface RowContentScope {
}
