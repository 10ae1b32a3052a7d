// Stand-in for Jetpack Compose's BringIntoViewRequester: records the last offset asked to be
// brought into view.
package unnamed;

public class ErrorHandler {
    public int requestedOffset = -1;

    public void bringIntoView(int offset) {
        requestedOffset = offset;
    }
}
