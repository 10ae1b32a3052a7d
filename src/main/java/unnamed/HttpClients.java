package unnamed;

import io.milksu.manager.AppRuntime;
import okhttp3.OkHttpClient;

/**
 * A client builder starting from the app's shared client (okhttp3.OkHttpClient.Builder), so the
 * settings of the shared client, the GitHub server setting included, carry over.
 */
public final class HttpClients {
    public final OkHttpClient.Builder builder;

    private HttpClients(OkHttpClient.Builder builder) {
        this.builder = builder;
    }

    public static HttpClients builder() {
        return new HttpClients(AppRuntime.get().httpClient().newBuilder());
    }

    public OkHttpClient build() {
        return builder.build();
    }
}
