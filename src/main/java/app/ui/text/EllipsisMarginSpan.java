/*
 * Leading margin span of zero width that acts only on the last line of a layout, and only when
 * that line is ellipsized. It then shifts the canvas right by the sum of two ellipsis offsets from
 * PaymentUiKt before the line is drawn. Any other line, or a null layout or paint, is left
 * untouched.
 */
package app.ui.text;

import app.payment.ui.PaymentUiKt;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;
import kotlin.jvm.internal.Intrinsics;

public final class EllipsisMarginSpan implements LeadingMarginSpan {
    @Override
    public final void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        float ellipsisOffsetLeft;
        if (layout == null || paint == null) {
            return;
        }
        int lineForOffset = layout.getLineForOffset(start);
        // Lines other than the layout's final one return at once, even if they are ellipsized.
        if (lineForOffset != layout.getLineCount() - 1) {
            return;
        }
        if (!(layout.getEllipsisCount(lineForOffset) > 0)) {
            return;
        }
        ellipsisOffsetLeft = PaymentUiKt.ellipsisOffsetLeft(layout, lineForOffset, paint);
        float ellipsisOffsetRight = PaymentUiKt.ellipsisOffsetRight(layout, lineForOffset, paint) + ellipsisOffsetLeft;
        // A zero total skips the translate, so canvas only has to be non-null when a shift is
        // actually needed.
        if (ellipsisOffsetRight != 0.0F) {
            Intrinsics.checkNotNull(canvas);
            canvas.translate(ellipsisOffsetRight, 0.0F);
        }
    }

    @Override
    public final int getLeadingMargin(boolean first) {
        return 0;
    }
}
