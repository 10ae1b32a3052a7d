package unnamed;

import java.util.AbstractList;
import java.util.List;
import java.util.regex.Matcher;

/**
 * One match of a Regex (kotlin.text.MatchResult, whose implementation keeps the Matcher and the
 * input it ran on). range() gives the matched indices, last inclusive.
 */
public final class MatchOutcome {
    public final Matcher matcher;
    public final CharSequence input;

    public MatchOutcome(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
    }

    public Bounds range() {
        return new Bounds(matcher.start(), matcher.end() - 1);
    }

    /** Each group's text, group 0 first; a group that took no part gives "". */
    public List<String> groupValues() {
        return new AbstractList<String>() {
            @Override
            public String get(int index) {
                String value = matcher.group(index);
                return value == null ? "" : value;
            }

            @Override
            public int size() {
                return matcher.groupCount() + 1;
            }
        };
    }

    /** An index range, both ends inclusive (kotlin.ranges.IntRange). */
    public static final class Bounds {
        public final int first;
        public final int last;

        public Bounds(int first, int last) {
            this.first = first;
            this.last = last;
        }
    }
}
