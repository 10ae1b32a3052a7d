package unnamed

/** Reads the two halves of a packed float pair (Velocity, Offset). */
object Velocities {
    /** The high 32 bits as a float. */
    @JvmStatic
    fun x(value: Long): Float = Float.fromBits((value shr 32).toInt())

    /** The low 32 bits as a float. */
    @JvmStatic
    fun y(value: Long): Float = Float.fromBits(value.toInt())
}
