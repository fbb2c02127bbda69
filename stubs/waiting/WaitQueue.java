// Stand-in: kotlinx.coroutines' Mutex as an R8-merged cancel lambda sees it; release(token) = unlock(owner).
package waiting;

import kotlinx.coroutines.sync.Mutex;

public interface WaitQueue extends Mutex {
    default void release(Object token) {
        unlock(token);
    }
}
