// Stand-in for Jetpack Compose's Modifier.Companion (the name SearchStatus uses): the empty modifier.
package unnamed;

public final class StatusRecord extends EmptyUiModifier {
    public static final StatusRecord INSTANCE = new StatusRecord();

    private StatusRecord() {
    }
}
