package unnamed;

import kotlinx.serialization.json.JsonNull;

/** The JSON null (kotlinx.serialization.json.JsonNull). */
public final class qs1 extends xs1 {
    public static final qs1 INSTANCE = new qs1();

    private qs1() {
        super(JsonNull.INSTANCE);
    }
}
