package unnamed;

/**
 * A listener told that something happened, with no details.
 */
public interface EventCallback {
    void onEvent();
}
