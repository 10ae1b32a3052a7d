package unnamed;

/** A function reference (kotlin.jvm.internal.FunctionReferenceImpl): arity, owner, name, signature. */
public abstract class ua1 extends kotlin.jvm.internal.FunctionReferenceImpl {
    protected ua1(int arity, Class<?> owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
