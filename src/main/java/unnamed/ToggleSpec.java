package unnamed;

/** What a switch row says: title, summary and the icon's description. */
public final class ToggleSpec {
    public final String title;
    public final String summary;
    public final String iconDescription;

    public ToggleSpec(String title, String summary, String iconDescription) {
        this.title = title;
        this.summary = summary;
        this.iconDescription = iconDescription;
    }
}
