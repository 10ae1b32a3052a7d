package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.StringFormat;

/** A string format (kotlinx.serialization.StringFormat); decode is its decodeFromString. */
public interface TextFormat extends StringFormat {
    default Object decode(DeserializationStrategy deserializer, String text) {
        return decodeFromString(deserializer, text);
    }
}
