package unnamed;

import kotlin.sequences.Sequence;

/** kotlin.sequences.Sequence under the name the Java code uses. */
public interface ValueSequence extends Sequence<Object> {
}
