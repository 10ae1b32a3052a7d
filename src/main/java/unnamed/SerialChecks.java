package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** Decoding checks of the plugin serializers (kotlinx.serialization.internal.PluginExceptionsKt). */
public final class SerialChecks {
    private SerialChecks() {
    }

    /** Throws MissingFieldException naming the required elements absent from seen. */
    public static void missingFields(int seen, int required, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, required, descriptor);
    }
}
