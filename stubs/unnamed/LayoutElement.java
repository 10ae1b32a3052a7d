// Stand-in for a Jetpack Compose layout modifier element interface: whether it is transparent to layout,
// whether it has intrinsics, and the element itself.
package unnamed;

public interface LayoutElement {
    boolean isTransparent();

    LayoutElement getSelf();

    boolean hasIntrinsics();
}
