// Stand-in for Jetpack Compose foundation's TextLayoutResultProxy: the layout result and the decoration box
// coordinates it is read against.
package unnamed;

public final class CachedResultInfo {
    public final CachedResult result;
    public final LayoutHandle handle;

    public CachedResultInfo(CachedResult result, LayoutHandle handle) {
        this.result = result;
        this.handle = handle;
    }
}
