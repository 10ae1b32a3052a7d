// Stand-in for a Compose backdrop-effect blend layer: a blend mode (>= 100 needs the extended shader) and a
// Compose Color value (packed long).
package unnamed;

public final class BlendLayer {
    public final int blendMode;
    public final long color;

    public BlendLayer(int blendMode, long color) {
        this.blendMode = blendMode;
        this.color = color;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BlendLayer && ((BlendLayer) other).blendMode == blendMode && ((BlendLayer) other).color == color;
    }

    @Override
    public int hashCode() {
        return blendMode * 31 + Long.hashCode(color);
    }
}
