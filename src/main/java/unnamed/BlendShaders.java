/*
 * Holds two AGSL programs as Java strings built by concatenating shared pieces in a fixed order:
 * COMMON declares the uniforms and helpers, each variant then defines its own blend(mode, b, s),
 * and LOOP opens main and calls that blend, so blend must come before LOOP. LOOP leaves main open,
 * and each variant appends its own tail and closing brace. extended declares extra uniforms that
 * the host must set along with child, layerCount, blendModes and layerColors.
 */
package unnamed;

/**
 * AGSL sources of the layer blend effect. The child is the content under the layers; each of up to
 * 8 layers has a blend mode (blendModes[i]) and a premultiplied colour (layerColors[4i..4i+3]),
 * applied in order over the content with the layer's alpha. "standard" has the separable modes
 * 0..11; "extended" adds modes from 100 on and a final saturation / brightness / luminance-curve
 * adjustment.
 */
public final class BlendShaders {
    /**
     * Private, so the class only serves its static strings.
     */
    private BlendShaders() {
    }

    /**
     * Mode numbers arrive as floats, so each test compares against n + 0.5 and a value such as
     * 2.9999 still selects mode 3. Overlay (mode 3) reuses hardLight with base and source swapped.
     * The last return catches every mode from 11 up in standard, and 11 to 99 in extended, so
     * these act as exclusion. dodge and burn clamp to 0..1, e.g. dodge(0.5, 0.75) = min(1, 0.5 /
     * 0.25) = 1. The lum weights sum to 1, so a grey of 0.4 keeps luminance 0.4.
     */
    private static final String COMMON =
            "uniform shader child;\n"
            + "uniform float layerCount;\n"
            + "uniform float blendModes[8];\n"
            + "uniform float4 layerColors[8];\n"
            + "float lum(float3 c) { return dot(c, float3(0.299, 0.587, 0.114)); }\n"
            + "float dodge(float b, float s) { return b <= 0.0 ? 0.0 : (s >= 1.0 ? 1.0 : min(1.0, b / (1.0 - s))); }\n"
            + "float burn(float b, float s) { return b >= 1.0 ? 1.0 : (s <= 0.0 ? 0.0 : 1.0 - min(1.0, (1.0 - b) / s)); }\n"
            + "float softLight(float b, float s) {\n"
            + "  if (s <= 0.5) return b - (1.0 - 2.0 * s) * b * (1.0 - b);\n"
            + "  float d = b <= 0.25 ? ((16.0 * b - 12.0) * b + 4.0) * b : sqrt(b);\n"
            + "  return b + (2.0 * s - 1.0) * (d - b);\n"
            + "}\n"
            + "float3 hardLight(float3 b, float3 s) {\n"
            + "  return mix(2.0 * b * s, 1.0 - 2.0 * (1.0 - b) * (1.0 - s), step(0.5, s));\n"
            + "}\n"
            + "float3 standardBlend(float mode, float3 b, float3 s) {\n"
            + "  if (mode < 0.5) return s;\n"
            + "  if (mode < 1.5) return b * s;\n"
            + "  if (mode < 2.5) return b + s - b * s;\n"
            + "  if (mode < 3.5) return hardLight(s, b);\n"
            + "  if (mode < 4.5) return min(b, s);\n"
            + "  if (mode < 5.5) return max(b, s);\n"
            + "  if (mode < 6.5) return float3(dodge(b.r, s.r), dodge(b.g, s.g), dodge(b.b, s.b));\n"
            + "  if (mode < 7.5) return float3(burn(b.r, s.r), burn(b.g, s.g), burn(b.b, s.b));\n"
            + "  if (mode < 8.5) return hardLight(b, s);\n"
            + "  if (mode < 9.5) return float3(softLight(b.r, s.r), softLight(b.g, s.g), softLight(b.b, s.b));\n"
            + "  if (mode < 10.5) return abs(b - s);\n"
            + "  return b + s - 2.0 * b * s;\n"
            + "}\n";

    /**
     * The child is premultiplied, so its colour is divided by alpha here and multiplied back in
     * each variant's tail; a fully transparent pixel uses black rather than dividing by zero. The
     * loop runs at most eight times, the size of the uniform arrays, and stops at layerCount.
     * Layers with alpha 0 or less are skipped, which also keeps layer.rgb / layer.a from dividing
     * by zero. Each blend result is clamped and mixed in by the layer's alpha: colour 0.2, result
     * 0.6, alpha 0.5 gives 0.4.
     */
    private static final String LOOP =
            "half4 main(float2 coord) {\n"
            + "  half4 base = child.eval(coord);\n"
            + "  float alpha = base.a;\n"
            + "  float3 color = alpha > 0.0 ? float3(base.rgb) / alpha : float3(0.0);\n"
            + "  for (int i = 0; i < 8; i++) {\n"
            + "    if (float(i) >= layerCount) break;\n"
            + "    float4 layer = layerColors[i];\n"
            + "    if (layer.a <= 0.0) continue;\n"
            + "    float3 src = layer.rgb / layer.a;\n"
            + "    color = mix(color, clamp(blend(blendModes[i], color, src), 0.0, 1.0), layer.a);\n"
            + "  }\n";

    /** Modes 0..11: normal, multiply, screen, overlay, darken, lighten, dodge, burn, hard light, soft light, difference, exclusion. */
    public static final String standard = COMMON
            + "float3 blend(float mode, float3 b, float3 s) { return standardBlend(mode, b, s); }\n"
            + LOOP
            + "  return half4(half3(color * alpha), half(alpha));\n"
            + "}\n";

    /**
     * Modes 0..11 as in standard, and 100 add, 101 linear burn, 102 linear light, 103 subtract,
     * 104 divide, 105 luminosity, 106 colour; then saturation (uSaturation, 1 = unchanged),
     * brightness (uBrightness, added) and a luminance curve through uLuminanceValues at
     * 0, 1/3, 2/3, 1 mixed in by uLuminanceAmount.
     */
    public static final String extended = COMMON
            + "uniform float uSaturation;\n"
            + "uniform float uBrightness;\n"
            + "uniform float uLuminanceAmount;\n"
            + "uniform float4 uLuminanceValues;\n"
            + "float3 withLum(float3 c, float l) {\n"
            + "  float3 r = c + (l - lum(c));\n"
            + "  float n = min(min(r.r, r.g), r.b);\n"
            + "  float x = max(max(r.r, r.g), r.b);\n"
            + "  float m = lum(r);\n"
            + "  if (n < 0.0) r = m + (r - m) * m / max(m - n, 1e-5);\n"
            + "  if (x > 1.0) r = m + (r - m) * (1.0 - m) / max(x - m, 1e-5);\n"
            + "  return r;\n"
            + "}\n"
            + "float3 blend(float mode, float3 b, float3 s) {\n"
            + "  if (mode < 99.5) return standardBlend(mode, b, s);\n"
            + "  if (mode < 100.5) return b + s;\n"
            + "  if (mode < 101.5) return b + s - 1.0;\n"
            + "  if (mode < 102.5) return b + 2.0 * s - 1.0;\n"
            + "  if (mode < 103.5) return b - s;\n"
            + "  if (mode < 104.5) return float3(s.r > 0.0 ? b.r / s.r : 1.0, s.g > 0.0 ? b.g / s.g : 1.0, s.b > 0.0 ? b.b / s.b : 1.0);\n"
            + "  if (mode < 105.5) return withLum(b, lum(s));\n"
            + "  return withLum(s, lum(b));\n"
            + "}\n"
            + "float curve(float l) {\n"
            + "  float t = clamp(l, 0.0, 1.0) * 3.0;\n"
            + "  if (t < 1.0) return mix(uLuminanceValues.x, uLuminanceValues.y, t);\n"
            + "  if (t < 2.0) return mix(uLuminanceValues.y, uLuminanceValues.z, t - 1.0);\n"
            + "  return mix(uLuminanceValues.z, uLuminanceValues.w, t - 2.0);\n"
            + "}\n"
            + LOOP
            + "  float l = lum(color);\n"
            + "  color = mix(float3(l), color, uSaturation) + uBrightness;\n"
            + "  color = mix(color, withLum(clamp(color, 0.0, 1.0), curve(lum(color))), uLuminanceAmount);\n"
            + "  color = clamp(color, 0.0, 1.0);\n"
            + "  return half4(half3(color * alpha), half(alpha));\n"
            + "}\n";
}
