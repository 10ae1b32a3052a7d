package unnamed;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

/** Character sets (kotlin.text.Charsets). */
public final class TextCharsets {
    public static final Charset UTF8 = Charsets.UTF_8;

    private TextCharsets() {
    }
}
