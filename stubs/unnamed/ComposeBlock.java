// Stand-in for Jetpack Compose's androidx.compose.runtime.internal.ComposableLambda(Impl): a remembered
// composable lambda that hands every call on to its current block inside its own restart group.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public class ComposeBlock implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object>, Function4<Object, Object, Object, Object, Object> {
    public final int key;
    public Object block;

    public ComposeBlock(int key, Object block) {
        this.key = key;
        this.block = block;
    }

    private static ComposerImpl composerOf(Object composer) {
        return (ComposerImpl) composer;
    }

    /** (composer, changed): a plain composable. */
    @Override
    public Object invoke(Object composer, Object changed) {
        ComposerImpl c = composerOf(composer);
        c.startRestartGroup(key);
        // The caller's changed bits reach the block as they are. Compose's ComposableLambdaImpl
        // also records the lambda in a slot, adds bits saying whether it changed and tracks the
        // read.
        Object result = ((Function2) block).invoke(c, changed);
        RestartScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.block = new Restart(this, null, null, 1);
        }
        return result;
    }

    /** (receiver, composer, changed): a composable with a receiver scope. */
    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        ComposerImpl c = composerOf(composer);
        c.startRestartGroup(key);
        Object result = ((Function3) block).invoke(receiver, c, changed);
        RestartScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.block = new Restart(this, receiver, null, 2);
        }
        return result;
    }

    /** (receiver, item, composer, changed): e.g. a lazy list item content. */
    @Override
    public Object invoke(Object receiver, Object item, Object composer, Object changed) {
        ComposerImpl c = composerOf(composer);
        c.startRestartGroup(key);
        Object result = ((Function4) block).invoke(receiver, item, c, changed);
        RestartScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.block = new Restart(this, receiver, item, 3);
        }
        return result;
    }

    private static final class Restart implements Function2<Object, Object, Object> {
        private final ComposeBlock lambda;
        private final Object receiver;
        private final Object item;
        private final int arity;

        Restart(ComposeBlock lambda, Object receiver, Object item, int arity) {
            this.lambda = lambda;
            this.receiver = receiver;
            this.item = item;
            this.arity = arity;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            if (arity == 1) {
                // Reruns pass changed as 1, whereas Compose passes updateChangedFlags(changed) or
                // 1, keeping the first call's bits.
                lambda.invoke(composer, 1);
            } else if (arity == 2) {
                lambda.invoke(receiver, composer, 1);
            } else {
                lambda.invoke(receiver, item, composer, 1);
            }
            return Unit.INSTANCE;
        }
    }
}
