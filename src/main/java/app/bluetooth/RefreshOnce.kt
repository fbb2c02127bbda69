/*
 * Triggers one chain sync on the repository and discards its Boolean result.
 */
package app.bluetooth

import app.offline.OfflinePayments

class RefreshOnce(
    private val repository: OfflinePayments,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        repository.syncWithChain()
    }
}
