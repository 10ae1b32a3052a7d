// Stand-in for Jetpack Compose foundation's Modifier.size(dp).
package unnamed;

public final class SizeModifiers {
    private SizeModifiers() {
    }

    public static UiModifier size(Modifier modifier, float size) {
        return Sizing.size(modifier, size);
    }
}
