package unnamed;

import android.graphics.RenderEffect;

/** RenderEffect construction (API 33+). */
public final class EffectFactory {
    private EffectFactory() {
    }

    /** The shader as an effect whose input (the content) is bound to the uniform shader uniformName. */
    public static ShaderEffect shaderEffect(ShaderHolder holder, String uniformName) {
        return new ShaderEffect(RenderEffect.createRuntimeShaderEffect(holder.shader, uniformName));
    }

    /** effect applied over previous (previous first); just effect when there is no previous one. */
    public static RenderEffectNode chain(RenderEffectNode previous, ShaderEffect effect) {
        if (previous == null) {
            return new RenderEffectNode(effect.effect);
        }
        return new RenderEffectNode(RenderEffect.createChainEffect(effect.effect, previous.effect));
    }
}
