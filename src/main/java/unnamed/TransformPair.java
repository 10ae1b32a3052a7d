package unnamed;

public final class TransformPair {
    public final Action enter;
    public final Action exit;

    /**
     * Pairs the enter and exit actions; neither is checked for null here.
     */
    public TransformPair(Action enter, Action exit) {
        this.enter = enter;
        this.exit = exit;
    }
}
