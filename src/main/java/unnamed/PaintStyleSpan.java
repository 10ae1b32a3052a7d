/*
 * Maps a TextDrawStyle onto the TextPaint that draws the spanned text. FillStyle selects a plain
 * fill. A StrokeStyle switches the paint to stroking and copies its width, miter limit, join and
 * cap onto the paint.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;
import kotlin.NoWhenBranchMatchedException;

/**
 * Applies a fill or stroke draw style to the text paint.
 */
public final class PaintStyleSpan extends CharacterStyle implements UpdateAppearance {
    public final TextDrawStyle style;

    public PaintStyleSpan(TextDrawStyle style) {
        this.style = style;
    }

    @Override
    public final void updateDrawState(TextPaint tp) {
        // A null paint is ignored and left unchanged.
        if (tp != null) {
            TextDrawStyle drawStyle = this.style;
            FillStyle fill = FillStyle.INSTANCE;
            if (Intrinsics.areEqual(drawStyle, fill)) {
                tp.setStyle(Paint.Style.FILL);
                return;
            }
            if (drawStyle instanceof StrokeStyle) {
                tp.setStyle(Paint.Style.STROKE);
                StrokeStyle stroke = (StrokeStyle) this.style;
                tp.setStrokeWidth(stroke.width);
                tp.setStrokeMiter(stroke.miter);
                int joinType = stroke.join;
                // Join codes 0, 1 and 2 map to MITER, ROUND and BEVEL, and any other code, such as
                // 7, falls back to MITER. Cap codes follow the same pattern, with BUTT as the
                // fallback.
                Paint.Join join = joinType == 0 ? Paint.Join.MITER
                        : joinType == 1 ? Paint.Join.ROUND : joinType == 2 ? Paint.Join.BEVEL : Paint.Join.MITER;
                tp.setStrokeJoin(join);
                int capType = stroke.cap;
                Paint.Cap cap = capType == 0 ? Paint.Cap.BUTT
                        : capType == 1 ? Paint.Cap.ROUND : capType == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT;
                tp.setStrokeCap(cap);
                // Sets the path effect to none, so the stroke is drawn without any path effect.
                tp.setPathEffect(null);
                return;
            }
            // Reached by any style that is neither FillStyle nor a StrokeStyle.
            throw new NoWhenBranchMatchedException();
        }
    }
}
