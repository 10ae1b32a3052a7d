/*
 * Bundles a source color, a variant, a flag, a scale, six palettes, a device type and a spec
 * revision, along with an empty SchemeCache and a size read from source.value. The main
 * constructor null-checks its references and replaces the spec with SPEC_2021 for some variants.
 * The second constructor takes the same values in another order and substitutes
 * PaletteFactory.create(25.0, 84.0) when the last palette is null.
 */
package unnamed;

import java.util.Objects;

public class SessionConfig {
    public final SourceColor source;
    public final SchemeVariant mode;
    public final boolean flag;
    public final double scale;
    public final ColorPalette colorA;
    public final ColorPalette colorB;
    public final ColorPalette colorC;
    public final ColorPalette colorD;
    public final ColorPalette colorE;
    public final DeviceType policy;
    public final ColorPalette colorF;
    public final SpecRevision spec;
    public final SchemeCache cache;
    public final int size;

    public SessionConfig(
            SourceColor source,
            SchemeVariant mode,
            boolean flag,
            double scale,
            ColorPalette colorA,
            ColorPalette colorB,
            ColorPalette colorC,
            ColorPalette colorD,
            ColorPalette colorE,
            DeviceType policy,
            SpecRevision spec,
            ColorPalette colorF
    ) {
        // Each null reference argument throws NullPointerException here, before any field is
        // assigned. flag and scale are primitives and need no check.
        source.getClass();
        mode.getClass();
        colorA.getClass();
        colorB.getClass();
        colorC.getClass();
        colorD.getClass();
        colorE.getClass();
        policy.getClass();
        spec.getClass();
        colorF.getClass();
        this.source = source;
        this.mode = mode;
        this.flag = flag;
        this.scale = scale;
        this.colorA = colorA;
        this.colorB = colorB;
        this.colorC = colorC;
        this.colorD = colorD;
        this.colorE = colorE;
        this.policy = policy;
        this.colorF = colorF;
        // Some variants always use the 2021 spec, the rest keep the requested one
        switch (mode.ordinal()) {
            case 0:
            case 5:
            case 6:
            case 7:
            case 8:
                spec = SpecRevision.SPEC_2021;
                break;
            case 1:
            case 2:
            case 3:
            case 4:
                break;
            // An ordinal outside 0 to 8 reaches Failures.noMatchingBranch. If that call returns,
            // throw null raises a NullPointerException, so the constructor never finishes for such
            // a variant.
            default:
                Failures.noMatchingBranch();
                throw null;
        }
        // The spec is assigned after the switch, so the stored value reflects the override: a
        // variant with ordinal 5 stores SPEC_2021 whatever spec was passed.
        this.spec = spec;
        this.cache = new SchemeCache();
        // size is read from source.value once, during construction.
        this.size = source.value;
    }

    public SessionConfig(
            SourceColor source,
            SchemeVariant mode,
            boolean flag,
            double scale,
            DeviceType policy,
            SpecRevision spec,
            ColorPalette colorA,
            ColorPalette colorB,
            ColorPalette colorC,
            ColorPalette colorD,
            ColorPalette colorE,
            ColorPalette colorF
    ) {
        // The main constructor still checks mode, policy and spec through getClass. Only a null
        // colorF is allowed here, and it is replaced by the default palette before delegation.
        this(
                Objects.requireNonNull(source),
                mode,
                flag,
                scale,
                Objects.requireNonNull(colorA),
                Objects.requireNonNull(colorB),
                Objects.requireNonNull(colorC),
                Objects.requireNonNull(colorD),
                Objects.requireNonNull(colorE),
                policy,
                spec,
                colorF == null ? PaletteFactory.create(25.0, 84.0) : colorF
        );
    }
}
