package unnamed;

/** What a count badge shows: its colour style and the count. */
public final class BadgeState {
    public enum Style { DEFAULT, PRIMARY }

    public final Style style;
    public final int count;

    public BadgeState(Style style, int count) {
        this.style = style;
        this.count = count;
    }
}
