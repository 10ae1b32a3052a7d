package unnamed;

/** The screen that hosts the search sections: its navigator. */
public final class ContentHost {
    public final Navigator navigator;

    public ContentHost(Navigator navigator) {
        this.navigator = navigator;
    }
}
