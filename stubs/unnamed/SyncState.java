// Stand-in for Jetpack Compose's LegacyTextFieldState: hasFocus (flag), the running input session
// and the layout result (target()).
package unnamed;

public class SyncState {
    public final MutableValueState flag = new MutableValueState(Boolean.FALSE);
    public Object inputSession;
    public Scope inputService;
    public SyncTarget layoutResult;

    public boolean isOn() {
        return Boolean.TRUE.equals(flag.getValue());
    }

    public SyncTarget target() {
        return layoutResult;
    }
}
