/*
 * Three-argument callback whose behavior is picked by the kind byte: kind 0 ignores its arguments
 * and returns null, and any other kind draws a circle on the given paint scope and returns Unit.
 * NOOP and DRAW are shared instances of the two kinds.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class CombineFunction implements Function3 {
    public static final CombineFunction NOOP = new CombineFunction((byte) 0);
    public static final CombineFunction DRAW = new CombineFunction((byte) 1);
    public final byte kind;

    public CombineFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        byte kind = this.kind;
        switch (kind) {
            case 0:
                return null;
            default:
                {
                    // Arguments are read by position: the first is the paint scope, the second
                    // supplies the long passed as duration, and the third the packed center. A
                    // value of any other type throws ClassCastException.
                    PaintScope drawScope = (PaintScope) first;
                    long duration = ((DelayDuration) second).value;
                    long center = ((PackedColor) third).value;
                    SolidFill pivot = SolidFill.INSTANCE;
                    // The radius is half of toPixels(4); if that returns 10, the radius is 5.
                    PaintScope.drawCircleAt(drawScope, center, drawScope.toPixels(4.0F) / 2.0F, duration, null, 120);
                    return Unit.INSTANCE;
                }
        }
    }
}
