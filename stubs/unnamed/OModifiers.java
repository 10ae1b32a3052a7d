// Stand-in for Jetpack Compose foundation's Modifier.size(dp) (the name LoadingLambda uses).
package unnamed;

public final class OModifiers {
    private OModifiers() {
    }

    public static UiModifier size(Modifier modifier, float size) {
        return Sizing.size(modifier, size);
    }
}
