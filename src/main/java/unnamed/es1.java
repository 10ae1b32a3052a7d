package unnamed;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * A parsed JSON value (kotlinx.serialization.json.JsonElement), viewed as ts1 (object), ur1
 * (array), xs1 (primitive) or qs1 (null).
 */
public abstract class es1 {
    public final JsonElement element;

    protected es1(JsonElement element) {
        this.element = element;
    }

    /** The view of element; null stays null. */
    public static es1 wrap(JsonElement element) {
        if (element == null) return null;
        if (element instanceof JsonObject) return new ts1((JsonObject) element);
        if (element instanceof JsonArray) return new ur1((JsonArray) element);
        if (element instanceof JsonNull) return qs1.INSTANCE;
        return new xs1((JsonPrimitive) element);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof es1 && element.equals(((es1) other).element);
    }

    @Override
    public int hashCode() {
        return element.hashCode();
    }

    @Override
    public String toString() {
        return element.toString();
    }
}
