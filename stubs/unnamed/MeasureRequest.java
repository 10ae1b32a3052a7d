// Stand-in for Jetpack Compose's measure/relayout request of a layout node.
package unnamed;

public class MeasureRequest {
    public boolean pending;
}
