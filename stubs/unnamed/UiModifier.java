// Stand-in for Jetpack Compose's androidx.compose.ui.Modifier (the name most composable copies use).
package unnamed;

public interface UiModifier extends Modifier {
}
