package unnamed;

import okhttp3.Request;

/** The headers of a request being built (the header part of okhttp3.Request.Builder). */
public final class ui {
    public final Request.Builder builder;

    public ui(Request.Builder builder) {
        this.builder = builder;
    }

    /** Sets the header, replacing any value it had. */
    public void set(String name, String value) {
        builder.header(name, value);
    }
}
