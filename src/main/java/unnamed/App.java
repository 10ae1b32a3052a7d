package unnamed;

import io.milksu.manager.AppRuntime;
import java.io.File;
import okhttp3.OkHttpClient;

/** The running application under the name LocalDefaultProvider uses; hands on to AppRuntime. */
public final class App {
    private final AppRuntime runtime;

    private App(AppRuntime runtime) {
        this.runtime = runtime;
    }

    public static App get() {
        return new App(AppRuntime.get());
    }

    public File getFilesDir() {
        return runtime.getFilesDir();
    }

    public OkHttpClient getClient() {
        return runtime.httpClient();
    }
}
