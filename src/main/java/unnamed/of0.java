package unnamed;

import kotlin.coroutines.Continuation;

/** A continuation (kotlin.coroutines.Continuation); see Resumable.of for a view of any one. */
public interface of0 extends Continuation<Object> {
    static of0 of(Object continuation) {
        if (continuation instanceof of0) return (of0) continuation;
        Resumable view = Resumable.of(continuation);
        return view instanceof of0 ? (of0) view : new Resumable.View(view);
    }
}
