// Stand-in: Compose's DrawScope.drawRect/drawCircle under a renamed name; nothing is drawn here.
package drawing;

public final class DrawOps {
    private DrawOps() {
    }

    public static void drawRect(b0.d_2 scope, long color, long size, int defaults) {
    }

    public static void drawCircle(b0.d_2 scope, long color, float radius, long center, int defaults) {
    }
}
