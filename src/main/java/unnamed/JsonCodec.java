package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.modules.SerializersModule;

/** A configured kotlinx.serialization.json.Json; every member hands on to it. */
public final class JsonCodec implements TextFormat {
    public final Json json;

    public JsonCodec(Json json) {
        this.json = json;
    }

    @Override
    public SerializersModule getSerializersModule() {
        return json.getSerializersModule();
    }

    @Override
    public <T> String encodeToString(SerializationStrategy<? super T> serializer, T value) {
        return json.encodeToString(serializer, value);
    }

    @Override
    public <T> T decodeFromString(DeserializationStrategy<? extends T> deserializer, String text) {
        return json.decodeFromString(deserializer, text);
    }

    public <T> T decodeFromJsonElement(DeserializationStrategy<? extends T> deserializer, JsonElement element) {
        return json.decodeFromJsonElement(deserializer, element);
    }

    public <T> JsonElement encodeToJsonElement(SerializationStrategy<? super T> serializer, T value) {
        return json.encodeToJsonElement(serializer, value);
    }

    public JsonElement parseToJsonElement(String text) {
        return json.parseToJsonElement(text);
    }
}
