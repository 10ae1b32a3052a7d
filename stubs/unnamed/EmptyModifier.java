// Stand-in for Jetpack Compose's Modifier.Companion: the empty modifier; then(other) gives other.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class EmptyModifier implements UiModifier {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    EmptyModifier() {
    }

    @Override
    public UiModifier then(Modifier other) {
        return CombinedModifier.of(null, other);
    }

    @Override
    public List<Modifier> elements() {
        return new ArrayList<>();
    }

    @Override
    public boolean equals(Object other) {
        // Every EmptyModifier, subclasses too, is equal here; Compose has one Modifier object.
        return other instanceof EmptyModifier;
    }

    @Override
    public int hashCode() {
        return 1;
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
