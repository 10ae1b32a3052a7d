// Stand-in for Jetpack Compose's androidx.compose.ui.CombinedModifier: outer then inner.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class CombinedModifier implements ModifierChain {
    public final Modifier outer;
    public final Modifier inner;

    private CombinedModifier(Modifier outer, Modifier inner) {
        this.outer = outer;
        this.inner = inner;
    }

    /**
     * Compose's Modifier.then skips only an empty inner modifier, but this stub also skips an
     * empty or null outer one.
     */
    public static UiModifier of(Modifier outer, Modifier inner) {
        if (outer == null || outer instanceof EmptyModifier) {
            return inner == null ? ModifierCompanion.INSTANCE : asUi(inner);
        }
        if (inner == null || inner instanceof EmptyModifier) {
            return asUi(outer);
        }
        return new CombinedModifier(outer, inner);
    }

    private static UiModifier asUi(Modifier m) {
        return m instanceof UiModifier ? (UiModifier) m : new CombinedModifier(m, ModifierCompanion.INSTANCE);
    }

    @Override
    public List<Modifier> elements() {
        ArrayList<Modifier> out = new ArrayList<>(outer.elements());
        out.addAll(inner.elements());
        return out;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CombinedModifier && Objects.equals(outer, ((CombinedModifier) other).outer)
                && Objects.equals(inner, ((CombinedModifier) other).inner);
    }

    @Override
    public int hashCode() {
        return outer.hashCode() + 31 * inner.hashCode();
    }

    @Override
    public String toString() {
        return elements().toString();
    }
}
