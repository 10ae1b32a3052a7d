/*
 * Each invoke builds a new 12-character id, drawing every character on its own and uniformly from
 * the 36-symbol alphabet with the held SecureRandom.
 */
package unnamed;

import java.security.SecureRandom;
import kotlin.jvm.functions.Function0;

/** One random candidate id per call: 12 characters from a-z and 0-9. */
public final class RandomIdGenerator implements Function0 {
    private static final String ALPHABET = "abcdefghijklmnopqrstuvwxyz0123456789";

    public final SecureRandom random;
    public final byte kind;

    public RandomIdGenerator(SecureRandom random, byte kind) {
        this.random = random;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        char[] id = new char[12];
        for (int i = 0; i < id.length; i++) {
            // nextInt(36) gives 0 to 35, so a draw of 0 picks 'a' and 26 picks '0'.
            id[i] = ALPHABET.charAt(random.nextInt(ALPHABET.length()));
        }
        return new String(id);
    }
}
