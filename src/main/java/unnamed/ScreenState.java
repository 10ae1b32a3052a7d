package unnamed;

/** A screen's header state: primary is the title, secondary the search query typed under it. */
public final class ScreenState {
    public final Object primary;
    public final Object secondary;

    public ScreenState(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ScreenState && java.util.Objects.equals(((ScreenState) other).primary, primary)
                && java.util.Objects.equals(((ScreenState) other).secondary, secondary);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(primary, secondary);
    }
}
