package unnamed;

import java.io.IOException;

/** One HTTP call (see HttpCall); d() runs it. */
public final class kf3 extends HttpCall {
    public kf3(tx2 client, eb4 request) {
        super(client.client, request);
    }

    public yi3 d() throws IOException {
        return new yi3(call.execute());
    }
}
