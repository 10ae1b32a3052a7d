package unnamed;

import java.util.List;

/** The shared empty list (kotlin.collections.EmptyList). */
public final class EmptyItemList {
    public static final List INSTANCE = kotlin.collections.CollectionsKt.emptyList();

    private EmptyItemList() {
    }
}
