/*
 * Settles orders in an endless loop, one pass on the IO dispatcher and then a 30-second pause,
 * until cancelled or a pass throws.
 */
package app.offline

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class PeriodicRefresh(
    private val repository: OfflinePayments,
) {
    suspend fun run() {
        while (true) {
            withContext(Dispatchers.IO) {
                RefreshCoroutine(repository).run()
            }
            delay(30_000L)
        }
    }
}
