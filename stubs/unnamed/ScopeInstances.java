// Stand-in for Jetpack Compose's layout scopes (ColumnScope, RowScope, the Scaffold/Badge content scopes): the
// receiver objects the stand-in composables hand to their content lambdas.
package unnamed;

public final class ScopeInstances implements ColumnContentScope, RowContentScope, ButtonContentScope, ContentScope, ComposeScope {
    public static final ScopeInstances INSTANCE = new ScopeInstances();

    private ScopeInstances() {
    }

    @Override
    public String toString() {
        return "LayoutScope";
    }
}
