package unnamed;

/** Whether a screen is visible: true between its ON_START and ON_STOP. */
public final class VisibilityHolder {
    public volatile boolean visible;
}
