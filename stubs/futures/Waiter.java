// Stand-in: androidx.concurrent's AbstractResolvableFuture.Waiter under a renamed name (type only).
package futures;

public final class Waiter {
}
