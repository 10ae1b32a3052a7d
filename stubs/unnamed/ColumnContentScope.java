// Stand-in for Jetpack Compose foundation's ColumnScope (receiver of a Column's content).
package unnamed;

public interface ColumnContentScope {
}
