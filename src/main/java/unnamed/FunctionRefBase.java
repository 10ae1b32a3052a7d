package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Base of Kotlin function references (`System::nanoTime`): kotlin-stdlib's FunctionReferenceImpl
 * with the arity, owner class, name, JVM signature and flags.
 */
public abstract class FunctionRefBase extends FunctionReferenceImpl {
    public FunctionRefBase(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
