// Stand-in for Compose UI's ReusableGraphicsLayerScope: the layer properties a graphicsLayer block wrote.
package unnamed;

public final class LayerProperties implements LayerScope {
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float alpha = 1.0f;
    /** Centre (0.5, 0.5) by default. */
    public long transformOrigin = OriginFactory.of(0.5f, 0.5f);
    /**
     * Fixed at construction; Compose's ReusableGraphicsLayerScope has its size reset for each
     * layer use.
     */
    public final long size;

    public LayerProperties(float width, float height) {
        this.size = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
    }

    @Override
    public void setScale(float scale) {
        scaleX = scale;
        scaleY = scale;
    }

    @Override
    public void setTransformOrigin(long origin) {
        transformOrigin = origin;
    }

    @Override
    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    @Override
    public long getSize() {
        return size;
    }
}
