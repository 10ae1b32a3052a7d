// Stand-in for the list-item placement constants (the standard one centres the slots vertically).
package unnamed;

public final class Placements {
    public static final Placement STANDARD = new Placement("CenterVertically");

    private Placements() {
    }
}
