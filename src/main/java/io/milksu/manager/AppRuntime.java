package io.milksu.manager;

import android.app.Application;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import unnamed.GitHubServerOverride;

/**
 * The Manager application. It is the app-wide ViewModelStoreOwner (for view models that outlive a
 * screen, such as the kernel status) and holds the one shared OkHttp client. get() gives the
 * running instance.
 */
public class AppRuntime extends Application implements ViewModelStoreOwner {
    /** Stability flags of the class, as a composable reads them; the class holds no compose state. */
    public static final int flags = 0;

    private static volatile AppRuntime instance;

    private final ViewModelStore viewModelStore = new ViewModelStore();
    private volatile OkHttpClient httpClient;

    public AppRuntime() {
        instance = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    /** The running application; throws when it has not been created yet. */
    public static AppRuntime get() {
        AppRuntime app = instance;
        if (app == null) {
            throw new IllegalStateException("The application has not been created");
        }
        return app;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    /**
     * The shared client: 15 s to connect, 30 s per read, with the GitHub server setting applied
     * (see GitHubServerOverride). Callers derive their own settings with newBuilder().
     */
    public OkHttpClient httpClient() {
        OkHttpClient client = httpClient;
        if (client == null) {
            synchronized (this) {
                client = httpClient;
                if (client == null) {
                    client = new OkHttpClient.Builder()
                            .connectTimeout(15, TimeUnit.SECONDS)
                            .readTimeout(30, TimeUnit.SECONDS)
                            .addInterceptor(new GitHubServerOverride())
                            .build();
                    httpClient = client;
                }
            }
        }
        return client;
    }

    @Override
    public void onTerminate() {
        viewModelStore.clear();
        super.onTerminate();
    }
}
