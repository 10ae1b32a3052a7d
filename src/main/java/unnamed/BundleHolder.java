package unnamed;

/** A saved-state provider: its writer (null when nothing is saved) fills the bundle. */
public final class BundleHolder {
    public BundleWriter bundleWriter;

    public BundleHolder(BundleWriter bundleWriter) {
        this.bundleWriter = bundleWriter;
    }
}
