package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function3;

/**
 * Grab-bag of static helpers.
 */
public final class ColorUtils {
    private ColorUtils() {
    }

    /**
     * Suspend function `runSuspending(block, receiver, argument)`: runs the suspend block
     * `receiver.block(argument)` (a Kotlin `suspend R.(A) -> T`, i.e. a Function3 taking the
     * continuation last) and returns its result. Written as the compiler writes a state machine:
     * a SuspendingContinuation with its sign bit set in label is a resumption, which picks up the
     * stored result instead of starting the block again.
     */
    public static Object runSuspending(Object block, Object receiver, Object argument, Continuation completion) {
        SuspendingContinuation continuation;
        if (completion instanceof SuspendingContinuation
                && (((SuspendingContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            continuation = (SuspendingContinuation) completion;
            continuation.label -= Integer.MIN_VALUE;
        } else {
            continuation = new SuspendingContinuation(completion);
        }
        Object result = continuation.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (continuation.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                ContinuationOwner owner = new ContinuationOwner(block, receiver, argument);
                continuation.owner = owner;
                continuation.label = 1;
                result = ((Function3) owner.block).invoke(owner.receiver, owner.argument, continuation);
                if (result == suspended) {
                    return suspended;
                }
                break;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        continuation.owner = null;
        return result;
    }

    /**
     * The soft keyboard controller in force for the node (LocalSoftwareKeyboardController).
     */
    public static SoftKeyboardController controllerOf(LocalConsumerNode node) {
        return (SoftKeyboardController) node.locals.read(SoftKeyboardController.LOCAL);
    }

    /** Jetpack Compose's Color.copy(alpha = alpha) on a packed colour. */
    public static long withAlpha(long color, float alpha) {
        return ColorPacking.withAlpha(color, alpha);
    }

    /**
     * DisposableEffect: runs effect once, and again whenever key changes; what effect returns (a
     * Function0) is run before it runs again.
     */
    public static void sideEffect(Object key, kotlin.jvm.functions.Function1 effect, ComposerImpl composer, int changed) {
        Object slot = composer.rememberedValue();
        if (slot instanceof Object[] && java.util.Objects.equals(((Object[]) slot)[0], key)) {
            return;
        }
        if (slot instanceof Object[] && ((Object[]) slot)[1] instanceof kotlin.jvm.functions.Function0) {
            ((kotlin.jvm.functions.Function0) ((Object[]) slot)[1]).invoke();
        }
        Object onDispose = effect.invoke(composer);
        composer.updateRememberedValue(new Object[]{key, onDispose});
    }
}
