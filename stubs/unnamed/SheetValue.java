// Stand-in for Jetpack Compose material3's SheetValue: the anchors of a bottom sheet.
package unnamed;

public enum SheetValue {
    Hidden,
    Expanded,
    PartiallyExpanded
}
