package unnamed;

/**
 * An R8-merged companion holder of an enum (here DeviceType's, materialkolor's Platform
 * companion); kind is R8's id of the enum it belongs to.
 */
public final class ConverterFactory {
    public final byte kind;

    public ConverterFactory(byte kind) {
        this.kind = kind;
    }
}
