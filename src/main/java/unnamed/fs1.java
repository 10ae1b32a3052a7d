package unnamed;

import kotlinx.serialization.json.JsonElementKt;

/** Typed reads of JSON primitives (kotlinx.serialization.json booleanOrNull / long). */
public final class fs1 {
    private fs1() {
    }

    /** true or false for the literals true/false, else null. */
    public static Boolean a(xs1 primitive) {
        return JsonElementKt.getBooleanOrNull(primitive.primitive);
    }

    /** The primitive as a long; throws cs1 when its content is not a whole number. */
    public static long d(xs1 primitive) {
        Long value = JsonElementKt.getLongOrNull(primitive.primitive);
        if (value == null) {
            throw new cs1("Failed to parse long for input '" + primitive.a() + "'");
        }
        return value;
    }
}
