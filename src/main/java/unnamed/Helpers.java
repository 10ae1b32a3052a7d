package unnamed;

/** Small helpers outlined from data classes (hash steps and such). */
public final class Helpers {
    private Helpers() {
    }

    /** One step of a data-class hash chain: (acc + Boolean.hashCode(value)) * mult. */
    public static int hashBoolean(int acc, int mult, boolean value) {
        return (acc + Boolean.hashCode(value)) * mult;
    }

    /** Outlined node update: sets the compound key hash, then runs the node's init callback. */
    public static void setKeyHashAndInit(int keyHash, ComposerImpl composer, kotlin.jvm.functions.Function2 setKeyHash, ComposerImpl composer2, kotlin.jvm.functions.Function1 init) {
        NodeUpdater.set(composer, setKeyHash, keyHash);
        NodeUpdater.init(composer2, init);
    }

    /** One step of a data-class hash chain for a float field: (acc + Float.hashCode(value)) * mult. */
    public static int hashFloat(float value, int acc, int mult) {
        return (acc + Float.hashCode(value)) * mult;
    }
}
