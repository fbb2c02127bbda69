// Stand-in: Compose's LazyLayoutPinnableItem under its shrunk name (d = pins count, b() = release).
package t;

public class w_2 {
    public PinsCount d;

    public void b() {
    }

    /** Compose's MutableIntState of the pins (h() = its value). */
    public interface PinsCount {
        int h();
    }
}
