package unnamed;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** One HTTP call of a client (okhttp3.Call); it can be cancelled from another thread. */
public class HttpCall {
    public final Call call;

    public HttpCall(OkHttpClient client, HttpRequest request) {
        this.call = client.newCall(request.request);
    }

    public HttpCall(OkHttpClient client, Request request) {
        this.call = client.newCall(request);
    }

    /** Runs the call on this thread and gives the response, which the caller must close. */
    public HttpResponse execute() throws IOException {
        return new HttpResponse(call.execute());
    }

    public void cancel() {
        call.cancel();
    }

    public boolean isCanceled() {
        return call.isCanceled();
    }
}
