// Stand-in for a Compose overlay (scrim) style read from a CompositionLocal: scrim colour and its alpha.
package unnamed;

public final class OverlayStyle {
    public final long scrimColor;
    public final float alpha;

    public OverlayStyle(long scrimColor, float alpha) {
        this.scrimColor = scrimColor;
        this.alpha = alpha;
    }
}
