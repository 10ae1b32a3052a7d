// Stand-in for Jetpack Compose's ProvidedValue: a value provided for a CompositionLocal (explicitNull marks a
// provided null; canOverride false when the value is only a default).
package unnamed;

public final class ProvidedEntry {
    public final ScopedLocal compositionLocal;
    public final Object value;
    public final boolean explicitNull;
    public final Object mutationPolicy;
    public final Object state;
    public final boolean canOverride;

    public ProvidedEntry(ScopedLocal compositionLocal, Object value, boolean explicitNull, Object mutationPolicy, Object state, boolean canOverride) {
        this.compositionLocal = compositionLocal;
        this.value = value;
        this.explicitNull = explicitNull;
        this.mutationPolicy = mutationPolicy;
        this.state = state;
        this.canOverride = canOverride;
    }
}
