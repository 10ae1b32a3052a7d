/*
 * Device kinds, with PHONE as the default and a shared converter factory.
 */
package unnamed;

public enum DeviceType {
    PHONE,
    WATCH;

    public static final ConverterFactory converter = new ConverterFactory((byte) 7);
    public static final DeviceType DEFAULT = DeviceType.PHONE;
}
