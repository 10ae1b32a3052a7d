// Stand-in for Jetpack Compose material3's SwitchColors / CheckboxColors: checked and unchecked colours.
package unnamed;

public final class ToggleColors {
    public final long checkedColor;
    public final long uncheckedColor;

    public ToggleColors(long checkedColor, long uncheckedColor) {
        this.checkedColor = checkedColor;
        this.uncheckedColor = uncheckedColor;
    }

    public long colorFor(boolean checked) {
        return checked ? checkedColor : uncheckedColor;
    }
}
