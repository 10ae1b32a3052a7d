package unnamed;

import okhttp3.Response;

/** An HTTP response (see HttpResponse): y is isSuccessful(), l the code, o the body. */
public final class yi3 extends HttpResponse {
    public final boolean y;
    public final int l;
    public final aj3 o;

    public yi3(Response response) {
        super(response);
        this.y = response.isSuccessful();
        this.l = response.code();
        this.o = (aj3) body;
    }

    @Override
    protected ResponseContent content(Response response) {
        return new aj3(response.body());
    }
}
