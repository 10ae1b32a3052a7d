// Stand-in for Compose UI's VelocityTracker (androidx.compose.ui.input.pointer.util); not Android's
// android.view.VelocityTracker.
package unnamed

import kotlin.math.abs

/**
 * Estimates a pointer's velocity in px/s from its recent positions, as Compose's tracker does: the
 * samples of the last 100 ms (stopping at a gap of more than 40 ms) get a least-squares polynomial fit
 * (degree 2, or 1 with only two samples) per axis, and the velocity is the slope at the newest sample.
 */
class VelocityTracker {
    private val times = LongArray(HISTORY_SIZE)
    private val xs = FloatArray(HISTORY_SIZE)
    private val ys = FloatArray(HISTORY_SIZE)
    private var count = 0
    private var newest = -1

    /** Adds the pointer's packed position (x bits high, y bits low) at timeMillis. */
    fun addPosition(timeMillis: Long, position: Long) {
        newest = (newest + 1) % HISTORY_SIZE
        times[newest] = timeMillis
        xs[newest] = Velocities.x(position)
        ys[newest] = Velocities.y(position)
        if (count < HISTORY_SIZE) count++
    }

    /**
     * The velocity as a packed pair (x bits high, y bits low) in px/s, each axis clamped to
     * ±its half of maximumVelocity (Float.MAX_VALUE leaves it uncapped).
     */
    fun calculateVelocity(maximumVelocity: Long): Long {
        if (count == 0) return Packing.packFloats(0f, 0f)
        val age = DoubleArray(HISTORY_SIZE)
        val px = DoubleArray(HISTORY_SIZE)
        val py = DoubleArray(HISTORY_SIZE)
        var samples = 0
        var index = newest
        var previousTime = times[newest]
        while (samples < count) {
            val time = times[index]
            if (times[newest] - time > HORIZON_MILLIS || abs(previousTime - time) > ASSUME_STOPPED_MILLIS) break
            age[samples] = (time - times[newest]).toDouble()
            px[samples] = xs[index].toDouble()
            py[samples] = ys[index].toDouble()
            previousTime = time
            samples++
            index = if (index == 0) HISTORY_SIZE - 1 else index - 1
        }
        val maxX = Velocities.x(maximumVelocity)
        val maxY = Velocities.y(maximumVelocity)
        val vx = (slope(age, px, samples) * 1000.0).toFloat().coerceIn(-maxX, maxX)
        val vy = (slope(age, py, samples) * 1000.0).toFloat().coerceIn(-maxY, maxY)
        return Packing.packFloats(vx, vy)
    }

    /** The first-order coefficient of the least-squares polynomial through (t, v); 0 if none fits. */
    private fun slope(t: DoubleArray, v: DoubleArray, n: Int): Double {
        if (n < 2) return 0.0
        val degree = if (n >= 3) 2 else 1
        val size = degree + 1
        // Normal equations: (AᵀA) c = Aᵀv with A[i][j] = t[i]^j.
        val m = Array(size) { DoubleArray(size + 1) }
        for (i in 0 until n) {
            val powers = DoubleArray(2 * size)
            powers[0] = 1.0
            for (p in 1 until powers.size) powers[p] = powers[p - 1] * t[i]
            for (r in 0 until size) {
                for (c in 0 until size) m[r][c] += powers[r + c]
                m[r][size] += powers[r] * v[i]
            }
        }
        for (col in 0 until size) {
            var pivot = col
            for (r in col + 1 until size) if (abs(m[r][col]) > abs(m[pivot][col])) pivot = r
            if (abs(m[pivot][col]) < 1e-9) return 0.0
            val swap = m[col]; m[col] = m[pivot]; m[pivot] = swap
            for (r in 0 until size) {
                if (r == col) continue
                val factor = m[r][col] / m[col][col]
                for (c in col..size) m[r][c] -= factor * m[col][c]
            }
        }
        return m[1][size] / m[1][1]
    }

    private companion object {
        const val HISTORY_SIZE = 20
        const val HORIZON_MILLIS = 100L
        const val ASSUME_STOPPED_MILLIS = 40L
    }
}
