// Stand-in for a Compose graphics-layer / backdrop-effect scope: layer alpha and translation, the density, the
// layer's render effect, the cached blend effect with the layers it was built for, the uniform buffers, and
// runtime shaders compiled once per key.
package unnamed;

import java.util.HashMap;

public class EffectScope {
    public float effectAmount;
    public float density;
    public float alpha = 1.0F;
    public float translationX;
    public float translationY;
    public RenderEffectNode renderEffect;
    public ShaderEffect cachedEffect;
    public LayerList cachedLayers;
    public final float[] blendModes = new float[8];
    public final float[] layerColors = new float[32];
    private final HashMap<String, ShaderHolder> shaders = new HashMap<>();

    public EffectScope(float density) {
        this.density = density;
    }

    public ShaderHolder shader(String key, String source) {
        ShaderHolder holder = shaders.get(key);
        if (holder == null) {
            holder = new ShaderHolder(source);
            shaders.put(key, holder);
        }
        return holder;
    }
}
