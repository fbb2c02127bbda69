// Stand-in: an unnamed library interface of the merged class app.orders.PlatformHelper (no member is used through it).
package compat;

public interface CompatCallback {
}
