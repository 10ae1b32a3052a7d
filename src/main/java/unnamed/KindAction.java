/*
 * A two-mode callback whose mode is set by the constructor used. The SheetState constructor sets
 * kind 0, which registers sheet anchor positions on an AnchorsBuilder. The LayerList constructor
 * sets kind 1, which gives an EffectScope an offset, full opacity and a blend shader over up to
 * eight layers. The two floats are the anchor height and peek height in mode 0, and raw x and y
 * offsets in mode 1. In mode 1 the built shader effect is cached on the scope and rebuilt only
 * when the layer list is not equal to the cached one; invoke returns Unit in both modes.
 */
package unnamed;

import kotlin.ranges.RangesKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class KindAction implements Function1 {
    /**
     * 0 selects the anchor branch; any other value takes the layer branch.
     */
    public final byte kind;
    public final float anchorHeight;
    public final float peekHeight;
    /**
     * Holds the SheetState for kind 0 or the LayerList for kind 1; invoke casts it by kind, so the
     * argument passed to invoke must match too.
     */
    public final Object payload;

    public KindAction(float anchorHeight, SheetState state, float peekHeight) {
        this.kind = 0;
        this.anchorHeight = anchorHeight;
        this.payload = state;
        this.peekHeight = peekHeight;
    }

    public KindAction(float anchorHeight, float peekHeight, LayerList layers) {
        this.kind = 1;
        this.anchorHeight = anchorHeight;
        this.peekHeight = peekHeight;
        this.payload = layers;
    }

    @Override
    public final Object invoke(Object arg) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object payload = this.payload;
        float peekHeight = this.peekHeight;
        float anchorHeight = this.anchorHeight;
        switch (kind) {
            case 0: {
                // Sheet anchors: hidden, optionally partially expanded, and expanded.
                SheetState state = (SheetState) payload;
                AnchorsBuilder anchors = (AnchorsBuilder) arg;
                // Hidden sits at the full anchor height, the lowest position.
                anchors.at(SheetValue.Hidden, anchorHeight);
                Set allowed = state.allowedValues;
                SheetValue partial = SheetValue.PartiallyExpanded;
                if (allowed.contains(partial)) {
                    // The partial anchor never rises above half the height. For example, with
                    // anchorHeight 800 and peekHeight 600 it sits at 800 - min(400, 600) = 400;
                    // with peekHeight 300 it sits at 500.
                    anchors.at(partial, anchorHeight - Math.min(anchorHeight / 2.0F, peekHeight));
                }
                // A zero peek height adds no Expanded anchor. Otherwise Expanded is floored at 0,
                // so with 800 and 600 it sits at 200, and with 800 and 900 it sits at 0.
                if (peekHeight != 0.0F) {
                    float max = Math.max(0.0F, anchorHeight - peekHeight);
                    anchors.at(SheetValue.Expanded, max);
                }
                return unit;
            }
            default: {
                // Layer offset plus a cached blend-mode shader effect.
                LayerList layerList = (LayerList) payload;
                EffectScope scope = (EffectScope) arg;
                // Throws NullPointerException at once if no scope was passed.
                scope.getClass();
                // Offsets are clamped to 0..150 before they are scaled by density, so 200 at
                // density 2 moves the layer 300 pixels.
                float x = RangesKt.coerceIn(anchorHeight, 0.0F, 150.0F);
                float y = RangesKt.coerceIn(peekHeight, 0.0F, 150.0F);
                scope.effectAmount = 0.0045F;
                LayerParams.setOpacity(scope, 1.0F);
                float density = scope.density;
                LayerOffsets.translate(scope, x * density, y * density);
                List layers = layerList.layers;
                // With no layers, or without shader support, only the offset and opacity apply and
                // renderEffect is left as it was.
                if (!layers.isEmpty() && ShaderSupport.isAvailable()) {
                    RenderEffectNode previous = scope.renderEffect;
                    ShaderEffect effect = scope.cachedEffect;
                    // The cache is keyed on equality of the layer list, so an equal list reuses
                    // the cached effect without setting any uniforms.
                    if (effect == null || !Intrinsics.areEqual(scope.cachedLayers, layerList)) {
                        // The extended shader is needed once any of the first 8 layers uses a mode of 100 or more.
                        IndexRange range = RangeUtils.until(0, Math.min(layers.size(), 8));
                        boolean extended = false;
                        // An empty range skips the scan and leaves extended false.
                        if (!(range instanceof Collection) || !((Collection) range).isEmpty()) {
                            Iterator iterator = range.iterator();
                            while (((IndexIterator) iterator).hasNext) {
                                if (((BlendLayer) layers.get(((IndexIterator) iterator).nextInt())).blendMode >= 100) {
                                    extended = true;
                                    break;
                                }
                            }
                        }
                        // The shader name and its source are chosen together, so the standard and
                        // extended variants never mix.
                        ShaderHolder holder = scope.shader(extended ? "MiBlendModesExt" : "MiBlendModesStd",
                                extended ? BlendShaders.extended : BlendShaders.standard);
                        // At most eight layers reach the shader; with ten layers, the last two are
                        // ignored.
                        int count = Math.min(layers.size(), 8);
                        float[] blendModes = scope.blendModes;
                        float[] layerColors = scope.layerColors;
                        holder.shader.setFloatUniform("layerCount", count);
                        for (int index = 0; index < count; index++) {
                            BlendLayer layer = (BlendLayer) layers.get(index);
                            blendModes[index] = layer.blendMode;
                            // Each colour is converted into the working colour space, then
                            // premultiplied by its alpha. For example, red 1.0 at alpha 0.5 stores
                            // 0.5, 0, 0, 0.5.
                            long converted = ColorMath.convert(layer.color, ColorTokens.workingSpace);
                            float alpha = ColorMath.alpha(converted);
                            // Each layer takes four consecutive floats in layerColors.
                            int base = index * 4;
                            layerColors[base] = ColorMath.red(converted) * alpha;
                            layerColors[base + 1] = ColorMath.green(converted) * alpha;
                            layerColors[base + 2] = ColorMath.blue(converted) * alpha;
                            layerColors[base + 3] = alpha;
                        }
                        // The uniform arrays are reused from the scope, so unused slots are zeroed
                        // to keep values from an earlier, longer list out of the shader.
                        for (; count < 8; count++) {
                            blendModes[count] = 0.0F;
                            int base = count * 4;
                            layerColors[base] = 0.0F;
                            layerColors[base + 1] = 0.0F;
                            layerColors[base + 2] = 0.0F;
                            layerColors[base + 3] = 0.0F;
                        }
                        holder.shader.setFloatUniform("blendModes", blendModes);
                        holder.shader.setFloatUniform("layerColors", layerColors);
                        // Only the extended shader declares these uniforms; they are set to fixed
                        // values here.
                        if (extended) {
                            holder.shader.setFloatUniform("uSaturation", 1.0F);
                            holder.shader.setFloatUniform("uBrightness", 0.0F);
                            holder.shader.setFloatUniform("uLuminanceAmount", 0.0F);
                            holder.shader.setFloatUniform("uLuminanceValues", 0.0F, 0.0F, 0.0F, 0.0F);
                        }
                        effect = EffectFactory.shaderEffect(holder, "child");
                        // The layer list and effect are stored together, so the next equal list
                        // hits the cache.
                        scope.cachedLayers = layerList;
                        scope.cachedEffect = effect;
                    }
                    // The layer effect is chained after whatever effect the scope already had, on
                    // a cache hit as well.
                    scope.renderEffect = EffectFactory.chain(previous, effect);
                }
                return unit;
            }
        }
    }
}
