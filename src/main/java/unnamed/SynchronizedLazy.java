/*
 * Lazy holder that runs its initializer at most once, on the first getValue, and caches the
 * result. The fast path is a single volatile read. Only callers that see the uninitialized marker
 * take the lock and re-check.
 */
package unnamed;

import java.io.Serializable;
import kotlin.Lazy;
import kotlin.UNINITIALIZED_VALUE;
import kotlin.jvm.functions.Function0;

public final class SynchronizedLazy implements Lazy, Serializable {
    public Function0 initializer;
    /**
     * volatile so a thread on the fast path sees a value fully published by the thread that
     * computed it.
     */
    public volatile Object cachedValue;
    public final Object lock;

    public SynchronizedLazy(Function0 initializer) {
        this.initializer = initializer;
        this.cachedValue = UNINITIALIZED_VALUE.INSTANCE;
        // The instance itself is the monitor, so outside code synchronizing on this object
        // contends with initialization.
        this.lock = this;
    }

    @Override
    public final Object getValue() {
        Object value = this.cachedValue;
        UNINITIALIZED_VALUE uninitialized = UNINITIALIZED_VALUE.INSTANCE;
        // Once set, the value is returned without locking, even if it is null.
        if (value != uninitialized) {
            return value;
        }
        // Double-checked initialization; the initializer is released once the value is computed.
        synchronized (this.lock) {
            // Re-read under the lock because another thread may have finished initialization while
            // this one waited.
            value = this.cachedValue;
            if (value == uninitialized) {
                Function0 initializer = this.initializer;
                value = initializer.invoke();
                this.cachedValue = value;
                this.initializer = null;
            }
        }
        return value;
    }

    @Override
    public final boolean isInitialized() {
        // Reports state only and never triggers the initializer.
        return this.cachedValue != UNINITIALIZED_VALUE.INSTANCE;
    }

    @Override
    public final String toString() {
        // Prints the value only when already computed, so toString never runs the initializer.
        return this.cachedValue != UNINITIALIZED_VALUE.INSTANCE ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
