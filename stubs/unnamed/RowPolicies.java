// Stand-in for Jetpack Compose foundation's rowMeasurePolicy(arrangement, alignment): remembered per keys.
package unnamed;

public final class RowPolicies {
    private RowPolicies() {
    }

    public static RowPolicy of(Object arrangement, Object alignment, ComposerImpl composer, int changed) {
        boolean changedKeys = composer.changed(arrangement) | composer.changed(alignment);
        Object value = composer.rememberedValue();
        if (changedKeys || value == SlotSentinels.EMPTY) {
            value = new RowPolicy(arrangement, alignment);
            composer.updateRememberedValue(value);
        }
        return (RowPolicy) value;
    }
}
