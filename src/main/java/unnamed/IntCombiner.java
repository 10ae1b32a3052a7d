package unnamed;

import kotlin.random.Random;

/**
 * kotlin.random.Random as R8 kept it: combine(from, until) = nextInt(from, until). DEFAULT is the
 * platform default random that Random.Default forwards to.
 */
public abstract class IntCombiner {
    public static final IntCombiner DEFAULT = new IntCombiner() {
        @Override
        public int combine(int from, int until) {
            return Random.Default.nextInt(from, until);
        }
    };

    /** A random int from from (inclusive) to until (exclusive). */
    public abstract int combine(int from, int until);
}
