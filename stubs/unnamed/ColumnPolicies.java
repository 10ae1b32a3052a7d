// Stand-in for Jetpack Compose foundation's columnMeasurePolicy(arrangement, alignment): remembered per keys.
package unnamed;

public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    /**
     * This always remembers, whereas Compose returns a shared policy for the defaults.
     */
    public static ColumnPolicy of(VerticalArrangement arrangement, HorizontalAlign alignment, ComposerImpl composer, int changed) {
        boolean changedKeys = composer.changed(arrangement) | composer.changed(alignment);
        Object value = composer.rememberedValue();
        if (changedKeys || value == SlotSentinels.EMPTY) {
            value = new ColumnPolicy(arrangement, alignment);
            composer.updateRememberedValue(value);
        }
        return (ColumnPolicy) value;
    }
}
