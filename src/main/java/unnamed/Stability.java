package unnamed;

/** The module list's name for ApiStability; StabilitySerializer decodes to this class. */
public final class Stability extends ApiStability {

    public Stability(String version, int versionCode, String zipUrl, long size) {
        super(version, versionCode, zipUrl, size);
    }

    public Stability(int seen, String version, int versionCode, String zipUrl, long size) {
        super(seen, version, versionCode, zipUrl, size);
    }
}
