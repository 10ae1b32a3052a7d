// Stand-in for Compose UI's ProgressBarRangeInfo (androidx.compose.ui.semantics): the current value of a
// progress indicator within range, with steps discrete steps (0 for continuous).
package unnamed;

public final class ProgressRangeInfo {
    public final float current;
    public final int steps;
    public final FloatRange range;

    public ProgressRangeInfo(float current, int steps, FloatRange range) {
        this.current = current;
        this.steps = steps;
        this.range = range;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ProgressRangeInfo)) {
            return false;
        }
        ProgressRangeInfo info = (ProgressRangeInfo) other;
        return current == info.current && steps == info.steps && range.equals(info.range);
    }

    @Override
    public int hashCode() {
        return (Float.hashCode(current) * 31 + range.hashCode()) * 31 + steps;
    }

    @Override
    public String toString() {
        return "ProgressBarRangeInfo(current=" + current + ", range=" + range + ", steps=" + steps + ")";
    }
}
