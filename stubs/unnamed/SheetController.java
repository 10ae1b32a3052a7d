// Stand-in for a Compose bottom-sheet controller: whether the sheet is expanded, and the job running its
// show/hide animation (cancelled when the sheet is hidden while collapsed).
package unnamed;

import kotlinx.coroutines.Job;

public class SheetController {
    public final ValueHolder isExpandedState;
    public Job job;

    public SheetController(ValueHolder isExpandedState) {
        this.isExpandedState = isExpandedState;
    }
}
