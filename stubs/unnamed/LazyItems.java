// Stand-in for Jetpack Compose foundation's LazyListScope: collects the items a LazyColumn shows.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class LazyItems {
    /** One entry: a key and a content of (LazyItemScope, composer, changed) or (scope, index, composer, changed). */
    public static final class Entry {
        public final Object key;
        public final int index;
        public final Object content;

        Entry(Object key, int index, Object content) {
            this.key = key;
            this.index = index;
            this.content = content;
        }
    }

    public final List<Entry> entries = new ArrayList<>();

    /** item(key) { ... } */
    public void item(Object key, Function3 content) {
        entries.add(new Entry(key == null ? entries.size() : key, -1, content));
    }

    /** items(count, key) { index -> ... } */
    public void items(int count, Function1 key, Function4 content) {
        for (int i = 0; i < count; i++) {
            entries.add(new Entry(key == null ? entries.size() : key.invoke(i), i, content));
        }
    }
}
