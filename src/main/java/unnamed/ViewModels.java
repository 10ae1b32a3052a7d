package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

/** View model creation details for an owner. */
public final class ViewModels {
    private ViewModels() {
    }

    /** The owner's default creation extras, when it offers some, else none. */
    public static ViewModelExtras defaultExtras(ViewModelStoreOwner owner) {
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            return new ViewModelExtras(((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras());
        }
        return new ViewModelExtras(new MutableCreationExtras());
    }
}
