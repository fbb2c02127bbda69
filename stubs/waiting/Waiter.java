// Stand-in: a waiter in kotlinx.coroutines' Mutex queue (a continuation with its owner); token = owner; nothing builds one.
package waiting;

public final class Waiter {
    public Object token;
}
