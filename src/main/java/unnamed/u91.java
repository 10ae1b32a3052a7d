package unnamed;

import kotlin.jvm.functions.Function0;

/** A function of no arguments (kotlin.jvm.functions.Function0) whose body is a(). */
@SuppressWarnings("rawtypes")
public interface u91 extends Function0 {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
