// Stand-in for Jetpack Compose's text-field HandleState: which handles a text field shows.
package unnamed;

public enum InputMode {
    None,
    Selection,
    Cursor
}
