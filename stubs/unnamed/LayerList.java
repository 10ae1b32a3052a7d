// Stand-in for a Compose backdrop-effect list of blend layers (compared by content).
package unnamed;

import java.util.List;

public final class LayerList {
    public final List layers;

    public LayerList(List layers) {
        this.layers = layers;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LayerList && layers.equals(((LayerList) other).layers);
    }

    @Override
    public int hashCode() {
        return layers.hashCode();
    }
}
