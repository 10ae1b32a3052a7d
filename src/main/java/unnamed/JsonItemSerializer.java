package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonElement;

/** The serializer of any JSON element (kotlinx.serialization.json.JsonElementSerializer). */
public final class JsonItemSerializer {
    public static final KSerializer<JsonElement> INSTANCE = JsonElement.Companion.serializer();

    private JsonItemSerializer() {
    }
}
