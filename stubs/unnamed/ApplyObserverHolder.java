// Stand-in for a Jetpack Compose snapshot state observer: its apply observer gives the current snapshot.
package unnamed;

public class ApplyObserverHolder {
    public interface ApplyObserver {
        Object snapshot();
    }

    public final ApplyObserver applyObserver;

    public ApplyObserverHolder(ApplyObserver applyObserver) {
        this.applyObserver = applyObserver;
    }
}
