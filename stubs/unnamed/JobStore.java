// Stand-in for Jetpack Compose foundation's rememberLazyListState(0, 0) value (the name the screens pass it under).
package unnamed;

public class JobStore extends ListState {
    public JobStore(int index, int offset) {
        super(index, offset);
    }
}
