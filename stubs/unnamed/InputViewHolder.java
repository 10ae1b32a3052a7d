// Stand-in for Jetpack Compose's Android text input service: the view whose input connections it creates.
package unnamed;

import android.view.View;

public class InputViewHolder {
    public final View view;

    public InputViewHolder(View view) {
        this.view = view;
    }
}
