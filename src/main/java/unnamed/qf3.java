package unnamed;

import okhttp3.Headers;

/** Header checks and setting, handing on to OkHttp's own header validation. */
public final class qf3 {
    private qf3() {
    }

    /** Throws IllegalArgumentException when name is not a valid header name. */
    public static void v(String name) {
        Headers.of(name, "");
    }

    /** Throws IllegalArgumentException when value is not a valid value for header name. */
    public static void w(String value, String name) {
        Headers.of(name, value);
    }

    /** Removes every value of name and sets value. */
    public static void f(ui headers, String name, String value) {
        headers.set(name, value);
    }
}
