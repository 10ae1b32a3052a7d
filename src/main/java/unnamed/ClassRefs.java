package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Kotlin class references (kotlin.jvm.internal.Reflection). */
public final class ClassRefs {
    private ClassRefs() {
    }

    public static <T> KClass<T> of(Class<T> type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}
