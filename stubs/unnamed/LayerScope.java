// Stand-in for Compose UI's GraphicsLayerScope (androidx.compose.ui.graphics): the properties a
// graphicsLayer block sets on its layer, and the layer's size.
package unnamed;

public interface LayerScope {
    /** Scales the layer by scale on both axes (scaleX and scaleY). */
    void setScale(float scale);

    /** The pivot of scaling, a packed TransformOrigin (pivotX bits << 32 | pivotY bits), as fractions of the size. */
    void setTransformOrigin(long origin);

    void setAlpha(float alpha);

    /** The layer's size, a packed Size (width bits << 32 | height bits). */
    long getSize();
}
