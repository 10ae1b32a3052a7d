package unnamed;

import android.graphics.RenderEffect;

/** The RenderEffect of a graphics layer (possibly a chain of effects). */
public final class RenderEffectNode {
    public final RenderEffect effect;

    public RenderEffectNode(RenderEffect effect) {
        this.effect = effect;
    }
}
