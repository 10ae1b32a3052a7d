// Stand-in for Jetpack Compose's Modifier.Element: one named modifier (padding, size, clickable...) with its
// arguments, kept as a plain value.
package unnamed;

import java.util.Arrays;

public final class ModifierElement implements UiModifier {
    public final String name;
    public final Object[] args;

    public ModifierElement(String name, Object... args) {
        this.name = name;
        this.args = args;
    }

    public Object arg(int index) {
        return args[index];
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ModifierElement && name.equals(((ModifierElement) other).name)
                && Arrays.equals(args, ((ModifierElement) other).args);
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + Arrays.hashCode(args);
    }

    @Override
    public String toString() {
        return name + Arrays.toString(args);
    }
}
