package unnamed;

import android.graphics.RenderEffect;

/** A RenderEffect made from a runtime shader. */
public final class ShaderEffect {
    public final RenderEffect effect;

    public ShaderEffect(RenderEffect effect) {
        this.effect = effect;
    }
}
