/*
 * Runs one settlement pass by handing its repository to OfflinePayments.settleOrders.
 */
package app.offline

class RefreshCoroutine(
    private val repository: OfflinePayments,
) {
    suspend fun run() {
        OfflinePayments.settleOrders(repository)
    }
}
