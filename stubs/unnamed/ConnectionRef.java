// Stand-in for Jetpack Compose's NullableInputConnectionWrapper: keeps the InputConnection handed to the IME
// until the session is disposed, which closes it and nulls the field.
package unnamed;

import android.view.inputmethod.InputConnection;

public final class ConnectionRef {
    public InputConnection connection;

    public ConnectionRef(InputConnection connection) {
        this.connection = connection;
    }
}
