package unnamed

/** Packs two floats into one Long the way Compose packs Offset/Size/Velocity. */
object Packing {
    /** a's bits in the high 32 bits, b's bits in the low 32 bits. */
    @JvmStatic
    fun packFloats(a: Float, b: Float): Long =
        (a.toRawBits().toLong() shl 32) or (b.toRawBits().toLong() and 0xFFFFFFFFL)
}
