// Stand-in for Compose UI's semantics property setters (androidx.compose.ui.semantics).
package unnamed;

public final class SemanticsHelpers {
    /** The key of SemanticsProperties.ProgressBarRangeInfo. */
    public static final String PROGRESS_BAR_RANGE_INFO = "ProgressBarRangeInfo";

    private SemanticsHelpers() {
    }

    /** progressBarRangeInfo = info. */
    public static void setProgressRange(SemanticsTarget target, ProgressRangeInfo info) {
        target.set(PROGRESS_BAR_RANGE_INFO, info);
    }
}
