/*
 * A suspending action that maps mode to a SolanaActions step, hands it to payments.launch and
 * returns whatever launch returns.
 */
package app.bluetooth

import app.offline.OfflinePayments

class ReserveCall(
    private val payments: OfflinePayments,
    private val mode: Int,
) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? {
        // Modes 0, 1 and 2 map to steps 5, 7 and 6. Others map to 8.
        val step = when (mode) {
            0 -> 5
            1 -> 7
            2 -> 6
            else -> 8
        }
        return payments.launch(SolanaActions(payments, step))
    }
}
