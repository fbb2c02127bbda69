package app.offline

import app.solana.rpc.NetworkUnavailableException as NoConnectionException

class SafeFetch(
    private val fetcher: () -> String,
    private val repository: OfflinePayments,
) {
    suspend fun run(): String =
        try {
            fetcher()
        } catch (e: NoConnectionException) {
            throw IllegalStateException("No connection to Solana. Try again when you are online.")
        } finally {
            // Runs after success and after any failure, including the rethrown connection error.
            repository.syncWithChain()
        }
}
