// Stand-in: androidx.concurrent's AbstractResolvableFuture (an AAR) with its Waiter and Listener (private there); types only, for WalletUiUtils' atomic helpers.
package androidx.concurrent.futures;

public abstract class AbstractResolvableFuture {
    public static final class Waiter {
    }

    public static final class Listener {
    }
}
