package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** Short names of kotlinx.serialization.builtins: r = the nullable form of a serializer. */
public final class e9 {
    private e9() {
    }

    public static KSerializer r(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }
}
