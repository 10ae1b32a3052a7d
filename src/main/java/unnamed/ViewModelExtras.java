package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

/** What a view model factory may use when it creates a view model (lifecycle CreationExtras). */
public final class ViewModelExtras {
    public final CreationExtras extras;

    public ViewModelExtras(CreationExtras extras) {
        this.extras = extras;
    }
}
