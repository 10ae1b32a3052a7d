package unnamed;

import kotlinx.serialization.json.JsonPrimitive;

/** A JSON primitive (kotlinx.serialization.json.JsonPrimitive): b() is isString, a() the content. */
public class xs1 extends es1 {
    public final JsonPrimitive primitive;

    public xs1(JsonPrimitive primitive) {
        super(primitive);
        this.primitive = primitive;
    }

    public boolean b() {
        return primitive.isString();
    }

    public String a() {
        return primitive.getContent();
    }
}
