package unnamed;

import java.util.regex.Matcher;

/** Regex helpers (kotlin.text's internal findNext and such). */
public final class RegexUtils {
    private RegexUtils() {
    }

    /** The first match at or after from, or null when there is none. */
    public static MatchOutcome findFrom(Matcher matcher, int from, CharSequence input) {
        return matcher.find(from) ? new MatchOutcome(matcher, input) : null;
    }

    /** Jetpack Compose's stringResource(id) (stand-in): the string from the composition's Context. */
    public static String stringResource(int id, UiComposerImpl composer) {
        return TextResources.string(id, composer);
    }
}
