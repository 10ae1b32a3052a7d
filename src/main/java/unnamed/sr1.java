package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;

/** A JSON format (kotlinx.serialization.json.Json); d is the default one, b() decodes a string. */
public final class sr1 {
    public static final sr1 d = new sr1(Json.Default);

    public final Json json;

    public sr1(Json json) {
        this.json = json;
    }

    /** Decodes text with strategy; a JSON value comes back as its es1 view. */
    public Object b(DeserializationStrategy<?> strategy, String text) {
        Object value = json.decodeFromString(strategy, text);
        return value instanceof JsonElement ? es1.wrap((JsonElement) value) : value;
    }
}
