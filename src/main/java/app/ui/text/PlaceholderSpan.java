/*
 * Replacement span that draws nothing and takes up a measured box in text, with its line metrics
 * taken from the paint. getSize marks the span laid out, copies the paint's font metrics into
 * fontMetrics and sets width and height. It also writes ascent, descent, leading, top and bottom
 * into the metrics object the layout passes in. getHeight and getFontMetrics throw until getSize
 * has run.
 */
package app.ui.text;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;
import kotlin.jvm.internal.Intrinsics;

public final class PlaceholderSpan extends ReplacementSpan {
    public int width;

    public int height;

    /**
     * Stays unset until getSize copies it from the paint, and getFontMetrics throws while it is
     * null.
     */
    public Paint.FontMetricsInt fontMetrics;

    public boolean isLaidOut;

    @Override
    public final void draw(Canvas canvas, CharSequence charSequence, int start, int end, float x, int top, int y, int bottom, Paint paint) {
    }

    public final Paint.FontMetricsInt getFontMetrics() {
        Paint.FontMetricsInt fontMetricsInt = this.fontMetrics;
        if (fontMetricsInt != null) {
            return fontMetricsInt;
        }
        Intrinsics.throwUninitializedPropertyAccessException("fontMetrics");
        throw null;
    }

    public final int getHeight() {
        if (!this.isLaidOut) {
            throw new IllegalStateException("PlaceholderSpan is not laid out yet.");
        }
        return this.height;
    }

    @Override
    public final int getSize(Paint paint, CharSequence charSequence, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        this.isLaidOut = true;
        paint.getTextSize();
        Paint.FontMetricsInt paintMetrics = paint.getFontMetricsInt();
        this.fontMetrics = paintMetrics;
        // Ascent is negative above the baseline, so a descent at or above the ascent is required.
        // Equal values mean a line of no height and throw.
        if (getFontMetrics().descent <= getFontMetrics().ascent) {
            throw new IllegalArgumentException("Invalid fontMetrics: line height can not be negative.");
        }
        this.width = (int) ((float) Math.ceil(0.0F));
        this.height = (int) ((float) Math.ceil(0.0F));
        if (fontMetricsInt != null) {
            fontMetricsInt.ascent = getFontMetrics().ascent;
            fontMetricsInt.descent = getFontMetrics().descent;
            fontMetricsInt.leading = getFontMetrics().leading;
            // Pushes the ascent up to -height when it is shallower, so the line reaches at least
            // the span's height above the baseline.
            if (fontMetricsInt.ascent > (-getHeight())) {
                fontMetricsInt.ascent = -getHeight();
            }
            // top and bottom are widened to still enclose the ascent and descent, which may have
            // just changed.
            fontMetricsInt.top = Math.min(getFontMetrics().top, fontMetricsInt.ascent);
            fontMetricsInt.bottom = Math.max(getFontMetrics().bottom, fontMetricsInt.descent);
        }
        if (!this.isLaidOut) {
            throw new IllegalStateException("PlaceholderSpan is not laid out yet.");
        }
        return this.width;
    }
}
