// Stand-in for Jetpack Compose material3's SheetValue under a second name: its constants are SheetValue's.
package unnamed;

public final class SheetPosition {
    public static final SheetValue Hidden = SheetValue.Hidden;
    public static final SheetValue Expanded = SheetValue.Expanded;
    public static final SheetValue PartiallyExpanded = SheetValue.PartiallyExpanded;

    private SheetPosition() {
    }
}
