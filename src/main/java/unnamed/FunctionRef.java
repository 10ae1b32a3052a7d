package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Kotlin function reference (`SystemClock::elapsedRealtime`): kotlin-stdlib's FunctionReferenceImpl
 * with the arity, owner class, name, JVM signature and flags.
 */
@SuppressWarnings("rawtypes")
public class FunctionRef extends FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    /** Which bound one-argument function this reference calls (see invoke); 0 for none. */
    public final byte kind;

    public FunctionRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
        this.kind = 0;
    }

    /**
     * A reference bound to receiver: kind 5 is UriHandler.openUri(String), kind 6 is
     * VersionInfoRestorer.restorePending(List).
     */
    public FunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    /** Calls the bound function with argument. */
    @Override
    public Object invoke(Object argument) {
        switch (kind) {
            case 5:
                ((UriHandler) getBoundReceiver()).openUri((String) argument);
                return kotlin.Unit.INSTANCE;
            case 6:
                return ((VersionInfoRestorer) getBoundReceiver()).restorePending((java.util.List) argument);
            default:
                throw new UnsupportedOperationException(getName() + " takes no argument");
        }
    }
}
