// Stand-in for Jetpack Compose's AndroidPlatformTextInputSession state: the lock, the disposed flag and the
// weakly held connections (ReferenceHolder -> ConnectionRef) handed out to the IME.
package unnamed;

public final class ConnectionGroup {
    public final Object lock = new Object();
    public boolean closed;
    public final MutableNodeList connections = new MutableNodeList(0, new ReferenceHolder[16]);

}
