package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

/** A JSON object (kotlinx.serialization.json.JsonObject); get() gives a member's value or null. */
public final class ts1 extends es1 {
    public final JsonObject object;

    public ts1(JsonObject object) {
        super(object);
        this.object = object;
    }

    public Object get(Object key) {
        return es1.wrap((JsonElement) object.get(key));
    }
}
