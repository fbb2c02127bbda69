// Stand-in: kotlinx.coroutines' MutexImpl.CancellableContinuationWithOwner (a waiter in Mutex's queue, with its owner), which is package-private in the library so Java can't name it; nothing builds one.
package waiting;

/**
 * Holds only the owner, while the library class also wraps the waiting continuation.
 */
public final class Waiter {
    public Object owner;
}
