package unnamed;

/**
 * Another name for kotlin.Unit (which is final): INSTANCE is kotlin.Unit.INSTANCE itself, so a
 * lambda that returns UnitValue.INSTANCE returns the real Unit.
 */
public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitValue() {
    }
}
