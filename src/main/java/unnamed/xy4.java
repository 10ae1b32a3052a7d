package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** A regular expression (see Regex, whose compiled pattern it uses); b() matches the whole input. */
public final class xy4 {
    public final Regex regex;

    public xy4(String pattern, byte kind) {
        this.regex = new Regex(pattern, kind);
    }

    /** The match of the entire input, or null (kotlin's matchEntire). */
    public bc2 b(CharSequence input) {
        Matcher matcher = ((Pattern) regex.value).matcher(input);
        return matcher.matches() ? new bc2(matcher, input) : null;
    }

    @Override
    public String toString() {
        return regex.toString();
    }
}
