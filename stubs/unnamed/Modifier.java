// Stand-in for Jetpack Compose's androidx.compose.ui.Modifier: modifiers are plain values; then() chains them.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public interface Modifier {
    default UiModifier then(Modifier other) {
        return CombinedModifier.of(this, other);
    }

    /** The elements of this chain, outermost first (empty modifiers leave none). */
    default List<Modifier> elements() {
        ArrayList<Modifier> out = new ArrayList<>();
        out.add(this);
        return out;
    }

    /** The first element of this chain that is a ModifierElement named name, or null. */
    default ModifierElement find(String name) {
        for (Modifier m : elements()) {
            if (m instanceof ModifierElement && ((ModifierElement) m).name.equals(name)) {
                return (ModifierElement) m;
            }
        }
        return null;
    }
}
