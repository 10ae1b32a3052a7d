// Stand-in for Jetpack Compose's Composer.Empty: the one object an unfilled remember slot holds.
package unnamed;

public final class EmptyMarker implements EmptyValue {
    public static final EmptyMarker INSTANCE = new EmptyMarker();

    private EmptyMarker() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
