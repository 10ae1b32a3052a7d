package unnamed;

import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;

/** Accessors of JSON primitives (kotlinx.serialization.json.JsonElementKt). */
public final class JsonScalars {
    private JsonScalars() {
    }

    /** true/false for a JSON boolean literal, else null. */
    public static Boolean booleanOrNull(JsonPrimitive primitive) {
        return JsonElementKt.getBooleanOrNull(primitive);
    }
}
