// Stand-in: androidx.lifecycle.LifecycleOwner under its shrunk name.
package androidx.lifecycle;

public interface u_2 extends LifecycleOwner {
}
