package unnamed;

import android.content.Context;

import io.milksu.manager.AppRuntime;

/** The application as a Context (the running AppRuntime, see AppHolder). */
public final class AppContext {
    private AppContext() {
    }

    public static Context get() {
        return AppRuntime.get();
    }
}
