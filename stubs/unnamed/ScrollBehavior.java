// Stand-in for Jetpack Compose material3's TopAppBarScrollBehavior: its nested-scroll connection collapses the
// top bar by the scrolled height.
package unnamed;

public class ScrollBehavior {
    public final MutableValueState heightOffset = new MutableValueState(0.0F);
    public final Object scrollConnection;

    public ScrollBehavior(Object scrollConnection) {
        this.scrollConnection = scrollConnection;
    }
}
