/*
 * Loops until cancelled, publishing Unix epoch seconds into a Compose long state roughly once a
 * second.
 */
package app.bluetooth

import androidx.compose.runtime.MutableLongState
import kotlinx.coroutines.delay

class ClockTicker(
    private val timeState: MutableLongState,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        while (true) {
            timeState.longValue = (System.currentTimeMillis() / 1000)
            delay(1_000)
        }
    }
}
