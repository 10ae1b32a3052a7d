// Stand-in for Jetpack Compose's content scopes (RowScope of a Badge, the lazy/list content scope).
package unnamed;

public interface ContentScope {
}
