package unnamed;

/**
 * How the notice of a finished download behaves: whether tapping it opens the file, and whether it
 * goes away once tapped.
 */
public final class NotificationOptions {
    public final boolean openOnTap;
    public final boolean autoCancel;

    public NotificationOptions(boolean openOnTap, boolean autoCancel) {
        this.openOnTap = openOnTap;
        this.autoCancel = autoCancel;
    }
}
