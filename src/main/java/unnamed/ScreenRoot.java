package unnamed;

/** The root of a screen with a header: model.value is what the header shows. */
public final class ScreenRoot {
    public final ValueBox model;

    public ScreenRoot(Object value) {
        this.model = new ValueBox();
        this.model.value = value;
    }
}
