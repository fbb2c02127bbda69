package app.bluetooth

import androidx.compose.runtime.MutableState
import app.offline.OfflinePayments

class ConnectionCheck(
    private val repository: OfflinePayments,
    private val output: MutableState<String?>,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        // Only a false result from settleOnChain shows the failure text; exceptions propagate.
        output.value = if (repository.settleOnChain()) "Connected to Solana"
            else "Could not reach Solana with this address"
    }
}
