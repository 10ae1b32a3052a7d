package unnamed;

/** The text-style composition local (LocalTextStyle); its default is TextStyle.Default. */
public final class LocalHolders {
    public static final CompositionLocalKey primaryLocal = new CompositionLocalKey("LocalTextStyle", new LocalDefaultProvider((byte) 7));

    private LocalHolders() {
    }
}
