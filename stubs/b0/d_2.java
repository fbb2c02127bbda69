// Stand-in: Compose's DrawScope under its shrunk name; nothing is drawn here, so its draw call is a no-op.
package b0;

public interface d_2 {
    /** drawRect(brush, topLeft, size, alpha, style) with defaults. */
    static void g(d_2 scope, Z.q_2 brush, long topLeft, long size, float alpha, Object style, int defaults) {
    }
}
