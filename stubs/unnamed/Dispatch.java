// Stand-in for the suspend block (kind 11) a text field's measure policy launches after a new layout: it
// reports the field's modifier to the TextState (the follow-up the library runs there is not in the project).
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class Dispatch implements Function2 {
    public final TextState state;
    public final ModifierChain modifier;
    public final Continuation completion;
    public final byte kind;

    public Dispatch(TextState state, ModifierChain modifier, Continuation completion, byte kind) {
        this.state = state;
        this.modifier = modifier;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        state.reveal(modifier);
        return Unit.INSTANCE;
    }
}
