// Stand-in: androidx.activity's Cancellable (an AAR).
package androidx.activity;

public interface Cancellable {
    void cancel();
}
