// Stand-in for a Compose dispatch target that is told to dispatch with a reason code (0 = the default pass).
package unnamed;

public interface Dispatchable {
    void dispatch(int reason);
}
