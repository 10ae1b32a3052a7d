package unnamed;

import java.util.AbstractList;
import java.util.regex.Matcher;

/** The group values of a match (MatchResult.groupValues): group i's text, "" when it did not match. */
public final class zb2 extends AbstractList<String> {
    private final Matcher matcher;

    public zb2(Matcher matcher) {
        this.matcher = matcher;
    }

    @Override
    public String get(int index) {
        String value = matcher.group(index);
        return value == null ? "" : value;
    }

    @Override
    public int size() {
        return matcher.groupCount() + 1;
    }
}
