// Stand-in for the state a text field's measure policy checks before it launches its follow-up after a new
// layout: whether the field animates and takes input; the launched block (Dispatch kind 11) reports the
// modifier of the layout it follows to this state.
package unnamed;

public final class TextState {
    public boolean animated;
    public boolean interactive;
    /** The modifier reported by the last follow-up, and how many there were. */
    public ModifierChain revealed;
    public int revealCount;

    public TextState(boolean animated, boolean interactive) {
        this.animated = animated;
        this.interactive = interactive;
    }

    public boolean isAnimated() {
        return animated;
    }

    public boolean isInteractive() {
        return interactive;
    }

    public void reveal(ModifierChain modifier) {
        revealed = modifier;
        revealCount++;
    }
}
