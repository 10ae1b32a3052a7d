// Stand-in for Jetpack Compose's TextInputService: starts and stops the keyboard input session of
// a text field (the current one is the session token).
package unnamed;

public class Scope {
    public Object currentSession;

    public Object startInput(Repository value, ImeOptions imeOptions) {
        Object session = new Object[]{value, imeOptions};
        currentSession = session;
        return session;
    }

    public void stopInput(Object session) {
        if (currentSession == session) {
            currentSession = null;
        }
    }
}
