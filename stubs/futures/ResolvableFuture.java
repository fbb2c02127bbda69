// Stand-in: androidx.concurrent's AbstractResolvableFuture under a renamed name (type only: parameter of WalletUiUtils' atomic helpers).
package futures;

public abstract class ResolvableFuture {
}
