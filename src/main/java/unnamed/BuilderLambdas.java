package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonBuilder;

/**
 * Json builder settings, chosen by id. 11: the backend replies' Json, which skips keys the app's
 * classes do not declare (the backend sends more than the app reads).
 */
public final class BuilderLambdas implements Function1<JsonBuilder, Unit> {
    private final byte id;

    public BuilderLambdas(byte id) {
        this.id = id;
    }

    @Override
    public Unit invoke(JsonBuilder builder) {
        switch (id) {
            case 11:
                builder.setIgnoreUnknownKeys(true);
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("No Json settings with id " + id);
        }
    }
}
