// Stand-in for Jetpack Compose's androidx.compose.ui.text.font.FontFamily.Resolver: the font source of a
// layout. The stand-in resolves every family to the same metrics, so a resolver is equal only to itself.
package unnamed;

public final class MeasureDensity {
    /** The average glyph advance as a fraction of the font size. */
    public final float advanceEm;

    public MeasureDensity(float advanceEm) {
        this.advanceEm = advanceEm;
    }
}
