// Stand-in: a Compose ComponentCallbacks2 (configuration tracking) under its shrunk name (type only).
package s0;

public interface S_2 extends android.content.ComponentCallbacks {
}
