// Stand-in for Jetpack Compose's androidx.compose.ui.unit.LayoutDirection.
package unnamed;

public enum LayoutDirection {
    Ltr,
    Rtl
}
