// Stand-in: Compose's TextAlign (boxed, e.g. 3 = Center) under a misleading renamed name; nothing is laid out, so the value is not kept.
package style;

public final class ComposableLambda implements L0.g_2 {
    public ComposableLambda(int value) {
    }
}
