package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.json.JsonElement;

/** The serializer of any JSON value (JsonElement.serializer()). */
public final class hs1 {
    public static final DeserializationStrategy<JsonElement> a = JsonElement.Companion.serializer();

    private hs1() {
    }
}
