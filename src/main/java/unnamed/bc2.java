package unnamed;

import java.util.regex.Matcher;

/** The result of a regex match (kotlin.text.MatchResult); a() gives the group values. */
public final class bc2 {
    public final Matcher matcher;
    public final CharSequence input;

    public bc2(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
    }

    /** The groups' text, group 0 first; a group that took no part gives "". */
    public zb2 a() {
        return new zb2(matcher);
    }
}
