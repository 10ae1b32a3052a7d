/*
 * Provides a scoped local whose value comes from a ComputedHolder wrapping a caller's function.
 * The constructor picks one of two modes: a Function1 with DefaultFactory gives caseIndex 0, and a
 * Function2 with FallbackFactory gives caseIndex 1.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WrapperSource extends ScopedLocal {
    public final byte caseIndex;
    public final ComputedHolder delegate;

    public WrapperSource(Function1 action) {
        super(new DefaultFactory((byte) 13));
        this.caseIndex = 0;
        this.delegate = new ComputedHolder(action);
    }

    /**
     * Both modes flag the entry when customizationData is null; only caseIndex 0 passes true as
     * the last argument.
     */
    @Override
    public final ProvidedEntry createRequest(Object customizationData) {
        switch (this.caseIndex) {
            case 0:
                return new ProvidedEntry(this, customizationData, customizationData == null, null, null, true);
            default:
                return new ProvidedEntry(this, customizationData, customizationData == null, null, null, false);
        }
    }

    @Override
    public final ValueHolder getDelegate() {
        byte b = this.caseIndex;
        return this.delegate;
    }

    public WrapperSource(Function2 callback) {
        super(new FallbackFactory((byte) 10));
        this.caseIndex = 1;
        this.delegate = new ComputedHolder(callback);
    }
}
