// Stand-in for Jetpack Compose's Modifier.Companion (the empty modifier; its other names are equal to it).
package unnamed;

public final class ModifierCompanion extends EmptyUiModifier {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();

    private ModifierCompanion() {
    }
}
