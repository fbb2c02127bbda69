// Stand-in: a Compose ComponentCallbacks2 (resource cache) under its shrunk name (type only).
package s0;

public interface T_2 extends android.content.ComponentCallbacks {
}
