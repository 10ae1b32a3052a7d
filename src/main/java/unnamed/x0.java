package unnamed;

import android.graphics.RectF;

import kotlin.jvm.functions.Function0;

/** Gives the part of an element to bring into view, in the element's own coordinates, or null. */
public interface x0 extends Function0<RectF> {
}
