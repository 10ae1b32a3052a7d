package unnamed;

/** The module detail's name for StabilitySerializer. */
public final class ApiStabilitySerializer {
    public static final StabilitySerializer INSTANCE = StabilitySerializer.INSTANCE;

    private ApiStabilitySerializer() {
    }
}
