/*
 * Waits delayMs first when it is positive, then runs one settlement pass on the IO dispatcher.
 */
package app.offline

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class DelayedRefresh(
    private val delayMs: Long,
    private val repository: OfflinePayments,
) {
    suspend fun run() {
        if (delayMs > 0) delay(delayMs)
        withContext(Dispatchers.IO) {
            RefreshCoroutine(repository).run()
        }
    }
}
