/*
 * Stateless converter whose two methods each build their result from the second argument, with
 * zero as the second half.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ZeroVectorProvider implements VectorConverter {
    public static final ZeroVectorProvider INSTANCE = new ZeroVectorProvider();

    @Override
    public final long packFloatPair(long vector1, long vector2, int component) {
        // Keeps the first component of vector2 and zeroes the second
        return (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (vector2 >> 32))) << 32
                | Float.floatToRawIntBits(0.0F) & 0xFFFFFFFFL;
    }

    @Override
    public final Object toSize(long velocity1, long velocity2, Continuation continuation) {

        // Pairs the value Velocity.unpack gives for velocity2 with 0 and wraps the packed pair in
        // a new Velocity.
        long velocityPair = VelocityMath.pack(Velocity.unpack(velocity2), 0.0f);
        return new Velocity(velocityPair);
    }
}
