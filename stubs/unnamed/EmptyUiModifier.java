// Stand-in for Jetpack Compose's Modifier.Companion (the name ContentLambda2 uses).
package unnamed;

public class EmptyUiModifier extends EmptyModifier {
    public static final EmptyUiModifier INSTANCE = new EmptyUiModifier();

    EmptyUiModifier() {
    }
}
