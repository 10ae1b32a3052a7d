package unnamed;

/** The default value of LocalHolders.primaryLocal: the default text style. */
public final class DefaultInstances {
    public static final Object defaultValue = TextStyles.DEFAULT;

    private DefaultInstances() {
    }
}
