package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** Errors raised while decoding (kotlinx.serialization.internal.PluginExceptionsKt). */
public final class SerializationErrors {
    private SerializationErrors() {
    }

    /** Throws MissingFieldException naming the required elements absent from present. */
    public static void throwMissingFields(int present, int required, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(present, required, descriptor);
    }
}
