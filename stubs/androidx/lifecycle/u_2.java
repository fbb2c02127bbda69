// Stand-in: androidx.lifecycle.LifecycleOwner under its shrunk name; c() is getLifecycle(), and on what it returns a() is addObserver and f() removeObserver.
package androidx.lifecycle;

public interface u_2 extends LifecycleOwner {
    default u_2 c() {
        return this;
    }

    default void a(LifecycleObserver observer) {
        getLifecycle().addObserver(observer);
    }

    default void f(LifecycleObserver observer) {
        getLifecycle().removeObserver(observer);
    }
}
