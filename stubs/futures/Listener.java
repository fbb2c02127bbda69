// Stand-in: androidx.concurrent's AbstractResolvableFuture.Listener under a renamed name (type only).
package futures;

public final class Listener {
}
