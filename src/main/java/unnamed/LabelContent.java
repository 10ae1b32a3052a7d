/*
 * Emits a row's headline as Text nodes: the fixed text always, then the state's value only when it
 * is a non-empty String.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A row's headline: the text, then the edited value when it is a text. */
public final class LabelContent implements Function2 {
    public final String text;
    public final InputState state;
    public final byte kind;

    public LabelContent(String text, InputState state, byte kind) {
        this.text = text;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposeNodes.text(composer, "Text", text, null, 0L);
        Object value = state == null ? null : state.getValue();
        // A switch's Boolean or an empty text adds nothing, so "" or true give only the headline.
        if (value instanceof String && !((String) value).isEmpty()) {
            ComposeNodes.text(composer, "Text", (String) value, null, 0L);
        }
        return Unit.INSTANCE;
    }
}
