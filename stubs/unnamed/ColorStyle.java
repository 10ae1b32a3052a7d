// Stand-in for Jetpack Compose material3's ButtonColors (container, content, and their disabled forms).
package unnamed;

public final class ColorStyle extends SurfaceColors {
    public final long disabledContainerColor;
    public final long disabledContentColor;

    public ColorStyle(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
        super(containerColor, contentColor);
        this.disabledContainerColor = disabledContainerColor;
        this.disabledContentColor = disabledContentColor;
    }

    /**
     * Unlike material3 ButtonColors, this stub has no matching contentColor(enabled).
     */
    public long containerColor(boolean enabled) {
        return enabled ? containerColor : disabledContainerColor;
    }
}
