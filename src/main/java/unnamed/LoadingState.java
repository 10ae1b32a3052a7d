package unnamed;

/** The text shown while something loads or runs. */
public final class LoadingState {
    public final String text;

    public LoadingState(String text) {
        this.text = text;
    }
}
