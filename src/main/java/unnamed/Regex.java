/*
 * Wraps either a plain label or a compiled java.util.regex Pattern behind one Serializable value,
 * with kind telling which. The matching, replacing and splitting methods all cast value to
 * Pattern, so they work only on kind 1 instances. The shared constants are kind 0 and are used
 * through toString. Matches come back as MatchOutcome objects holding the Matcher and the input,
 * or null when nothing matches.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class Regex implements Serializable {

   public static final Regex ENCRYPTION = new Regex("encryption", (byte) 0);
   public static final Regex COMPRESSION_METHOD = new Regex("compression method", (byte) 0);
   // kind 0 holds the plain text, kind 1 a compiled Pattern
   public final Serializable value;
   public final byte kind;


   public Regex(String value, byte kind) {
      this.kind = kind;
      switch (kind) {
         // Any kind other than 1 keeps the text as given.
         default -> this.value = value;
         case 1 -> this.value = Pattern.compile(value);
      }
   }

   public Regex() {
      this.kind = 1;
      // 66 = CASE_INSENSITIVE | UNICODE_CASE
      this.value = Pattern.compile("bytes 0-0/(\\d+)", 66);
   }


   public MatchOutcome matchAt(int index, String input) {
      Pattern pattern = (Pattern) this.value;
      // The region starts at index and lookingAt anchors the match there. Transparent bounds let
      // lookarounds see text before index, and non-anchoring bounds stop ^ from matching at index.
      Matcher matcher = pattern.matcher(input).useAnchoringBounds(false).useTransparentBounds(true).region(index, input.length());
      MatchOutcome mr;
      boolean result = matcher.lookingAt();
      if (result) {
         mr = new MatchOutcome(matcher, input);
      } else {
         mr = null;
      }
      return mr;
   }

   public MatchOutcome matchWhole(CharSequence input) {
      // getClass throws on a null input before any matching.
      input.getClass();
      Matcher m = ((Pattern) value).matcher(input);
      boolean matches = m.matches();
      MatchOutcome mr;
      if (matches) {
         mr = new MatchOutcome(m, input);
      } else {
         mr = null;
      }
      return mr;
   }

   /** Whether the whole input matches (the name ApkVerifier uses for matches2). */
   public boolean matches(CharSequence input) {
      return matches2(input);
   }

   public boolean matches2(CharSequence input) {
      Pattern pattern = (Pattern) this.value;
      input.getClass();
      return pattern.matcher(input).matches();
   }

   public String replaceWith(String input, Function1 r) {
      input.getClass();
      Matcher matcher = ((Pattern) this.value).matcher(input);
      MatchOutcome match = RegexUtils.findFrom(matcher, 0, input);
      if (match == null) {
         return input.toString();
      }

      int length = input.length();
      StringBuilder builder = new StringBuilder(length);
      int pos = 0;

      // Each round copies the text before the match, appends r's result for that match, then
      // searches again from the match end. The loop also stops once pos reaches the end of the
      // input.
      do {
         builder.append(input, pos, match.range().first);
         builder.append((CharSequence) r.invoke(match));
         pos = match.range().last + 1;
         Matcher current = match.matcher;
         CharSequence source = match.input;
         // an empty match moves one character on so the search can continue
         int newIndex = current.end() + (current.end() == current.start() ? 1 : 0);
         if (newIndex <= source.length()) {
            match = RegexUtils.findFrom(current.pattern().matcher(source), newIndex, source);
         } else {
            match = null;
         }
      } while (pos < length && match != null);

      if (pos < length) {
         builder.append(input, pos, length);
      }

      return builder.toString();
   }

   public List split(String input) {
      List result;
      int start = 0;
      Preconditions.checkSplitLimit(0);
      Matcher matcher = ((Pattern) value).matcher(input);
      // With no match, the whole input comes back as a single-element list.
      if (!matcher.find()) {
         result = CollectionsKt.listOf(input.toString());
      } else {
         ArrayList list = new ArrayList(10);
         do {
            list.add(input.subSequence(start, matcher.start()).toString());
            start = matcher.end();
         } while (matcher.find());
         // Empty pieces are kept, including a trailing one: "a,b," split on "," gives "a", "b" and
         // an empty string.
         list.add(input.subSequence(start, input.length()).toString());
         result = list;
      }
      return result;
   }

   @Override
   public final String toString() {
      String string;
      // Kind 0 returns the stored text; any other kind returns the pattern's source.
      switch (kind) {
         case 0 ->
            string = (String) value;
         default ->
         {
            String patternText = ((Pattern) this.value).toString();
            string = patternText;
         }
      }
      return string;
   }
}
