package unnamed;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.OkHttpClient;

/** One HTTP call of a client (okhttp3.Call). */
public class HttpCall {
    public final Call call;

    public HttpCall(OkHttpClient client, HttpRequest request) {
        this.call = client.newCall(request.request);
    }

    /** Runs the call on this thread and gives the response, which the caller must close. */
    public HttpResponse execute() throws IOException {
        return new HttpResponse(call.execute());
    }
}
