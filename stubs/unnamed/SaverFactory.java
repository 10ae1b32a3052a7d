// Stand-in for Compose runtime-saveable's listSaver (androidx.compose.runtime.saveable).
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SaverFactory {
    private SaverFactory() {
    }

    /**
     * A saver that saves a value as the list save(scope, value) gives (a null scope: nothing here
     * checks saveability) and restores it with restore(list); an empty list saves as null.
     */
    public static StateSaver listSaver(Function2<Object, Object, ?> save, Function1<Object, ?> restore) {
        return new StateSaver() {
            @Override
            public Object save(Object value) {
                List<?> list = (List<?>) save.invoke(null, value);
                return list.isEmpty() ? null : list;
            }

            @Override
            public Object restore(Object saved) {
                return restore.invoke(saved);
            }
        };
    }
}
