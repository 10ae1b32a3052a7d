/*
 * A value holder: two states are equal exactly when their refreshing flags match, and hashCode
 * follows that flag, so equal states hash alike.
 */
package unnamed;

/** What a refreshable list screen shows: whether a reload is running. */
public final class RefreshState {
    public final boolean refreshing;

    public RefreshState(boolean refreshing) {
        this.refreshing = refreshing;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RefreshState && ((RefreshState) other).refreshing == refreshing;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(refreshing);
    }

    @Override
    public String toString() {
        return "RefreshState(refreshing=" + refreshing + ")";
    }
}
