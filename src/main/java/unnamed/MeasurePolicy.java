package unnamed;

/**
 * Measures under the given packed constraints and returns the result.
 */
public interface MeasurePolicy {

    ViewHost measure(MeasureScope scope, long constraints);
}
