/*
 * Returns the fetcher's string, turning NetworkUnavailableException into an IllegalStateException
 * with a user-facing message, and calls syncWithChain afterwards on success or failure.
 */
package app.offline

import app.solana.rpc.NetworkUnavailableException

class SafeFetch(
    private val fetcher: () -> String,
    private val repository: OfflinePayments,
) {
    suspend fun run(): String =
        try {
            fetcher()
        } catch (e: NetworkUnavailableException) {
            throw IllegalStateException("No connection to Solana. Try again when you are online.")
        } finally {
            repository.syncWithChain()
        }
}
