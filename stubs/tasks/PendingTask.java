// Stand-in: the Runnable that kotlinx.coroutines' Android HandlerContext posts for a timeout; nothing builds one.
package tasks;

public interface PendingTask extends Runnable {
}
