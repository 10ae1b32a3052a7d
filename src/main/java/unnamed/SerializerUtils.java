package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** Helpers of kotlinx.serialization.builtins used by the plugin serializers. */
public final class SerializerUtils {
    private SerializerUtils() {
    }

    /** The serializer that also reads and writes null (BuiltinSerializersKt.getNullable). */
    public static KSerializer nullable(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }
}
