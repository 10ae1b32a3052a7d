// Stand-in for Jetpack Compose's androidx.compose.ui.Modifier under the name some layout copies use.
package unnamed;

public interface ModifierChain extends UiModifier {
}
