// Stand-in for Jetpack Compose material3's PullToRefreshState: how far the list is pulled (0 to 1 = threshold).
package unnamed;

public class PullRefreshState {
    public final MutableValueState distanceFraction = new MutableValueState(0.0F);

    public float getDistanceFraction() {
        return (Float) distanceFraction.getValue();
    }
}
