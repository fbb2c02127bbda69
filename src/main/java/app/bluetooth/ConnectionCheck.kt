package app.bluetooth

import androidx.compose.runtime.MutableState
import app.offline.OfflinePayments
import kotlinx.coroutines.CoroutineScope

class ConnectionCheck(
    private val repository: OfflinePayments,
    private val output: MutableState<String?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Only a false result from syncWithChain shows the failure text; exceptions propagate.
        output.value = if (repository.syncWithChain()) "Connected to Solana"
            else "Could not reach Solana with this address"
    }
}
