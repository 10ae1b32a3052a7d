package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;

/** A ValueSequence that hands on to a kotlin Sequence (here generateSequence's). */
public final class GeneratedSequence implements ValueSequence {
    private final Sequence<Object> sequence;

    public GeneratedSequence(Sequence<Object> sequence) {
        this.sequence = sequence;
    }

    @Override
    public Iterator<Object> iterator() {
        return sequence.iterator();
    }
}
