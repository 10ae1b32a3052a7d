package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * A segment of a waiter queue (kotlinx.coroutines.internal.Segment): a row of slots, each holding a
 * waiter until it is resumed or cancelled.
 */
public final class QueueSegment {
    public static final Object CANCELLED = new Object();

    public final Object[] slots;
    private int cancelled;

    public QueueSegment(int size) {
        this.slots = new Object[size];
    }

    /** Marks the slot at index cancelled; context is the context of the waiter that gave it up. */
    public synchronized void onCancellation(int index, CoroutineContext context) {
        if (slots[index] != CANCELLED) {
            slots[index] = CANCELLED;
            cancelled++;
        }
    }

    /** Whether every slot has been cancelled, so the segment can be removed from the queue. */
    public synchronized boolean isRemoved() {
        return cancelled == slots.length;
    }
}
