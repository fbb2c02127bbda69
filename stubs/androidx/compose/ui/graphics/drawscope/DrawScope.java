// Stand-in: Compose's DrawScope; nothing is drawn here, so its draw calls (the $default forms) are no-ops.
package androidx.compose.ui.graphics.drawscope;

import androidx.compose.ui.graphics.Brush;

public interface DrawScope {
    /** drawRect(brush, topLeft, size, alpha, style) with defaults. */
    static void drawRect(DrawScope scope, Brush brush, long topLeft, long size, float alpha, Object style, int defaults) {
    }

    /** drawRect(color, size) with defaults. */
    static void drawRect(DrawScope scope, long color, long size, int defaults) {
    }

    /** drawCircle(color, radius, center) with defaults. */
    static void drawCircle(DrawScope scope, long color, float radius, long center, int defaults) {
    }
}
