// Stand-in for Jetpack Compose's Composer.Empty sentinel type (the name UpdateStatusUi reads it under).
package unnamed;

public interface EmptyValue {
}
