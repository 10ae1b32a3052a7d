package unnamed;

/**
 * Hand-over state of the swipe gesture. value holds the position a settle animation heads for while
 * one runs (null otherwise); velocity is the position velocity (per second) the swipe was released
 * with when it committed, for the transition that takes over.
 */
public final class OffsetAnimatable {
    public final MutableValueHolder value = StateFactory.mutableStateOf(null);
    public float velocity;
}
