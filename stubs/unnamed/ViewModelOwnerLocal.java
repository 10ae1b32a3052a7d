// Stand-in for androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner; null until the host provides one.
package unnamed;

public final class ViewModelOwnerLocal {
    public static final CompositionLocalKey LOCAL = new CompositionLocalKey("LocalViewModelStoreOwner", null);

    private ViewModelOwnerLocal() {
    }
}
