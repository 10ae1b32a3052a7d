package unnamed;

import kotlinx.serialization.json.JsonNull;

/** The JSON null element (kotlinx.serialization.json.JsonNull). */
public final class JsonNullValue {
    public static final JsonNull INSTANCE = JsonNull.INSTANCE;

    private JsonNullValue() {
    }
}
