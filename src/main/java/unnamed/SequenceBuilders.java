package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.sequences.SequencesKt;

/** kotlin.sequences.generateSequence(nextFunction): the values until nextFunction gives null. */
public final class SequenceBuilders {
    private SequenceBuilders() {
    }

    @SuppressWarnings("unchecked")
    public static ValueSequence generate(Object nextFunction) {
        return new GeneratedSequence(SequencesKt.generateSequence((Function0<Object>) nextFunction));
    }
}
