package unnamed;

import okhttp3.OkHttpClient;

/** An HTTP client (okhttp3.OkHttpClient). */
public final class tx2 {
    public final OkHttpClient client;

    public tx2(OkHttpClient client) {
        this.client = client;
    }
}
