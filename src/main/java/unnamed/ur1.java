package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;

/** A JSON array (kotlinx.serialization.json.JsonArray); i holds its values in order. */
public final class ur1 extends es1 {
    public final List<es1> i;

    public ur1(JsonArray array) {
        super(array);
        List<es1> values = new ArrayList<>(array.size());
        for (JsonElement value : array) {
            values.add(es1.wrap(value));
        }
        this.i = Collections.unmodifiableList(values);
    }
}
