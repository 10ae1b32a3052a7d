package unnamed

/**
 * Settings of a pulsing indicator: its start, middle and end value sets (the same instance for all
 * three means there is nothing to pulse between) and the scale of its step duration.
 */
class PulseConfig(
    val startValues: List<Float>,
    val midValues: List<Float>,
    val endValues: List<Float>,
    val durationScale: Float,
)
