/*
 * Runs PeriodicRefresh's loop only while the activity is at least STARTED, cancelling it on stop
 * and restarting it on the next start.
 */
package app.offline

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import network.zerointernet.app.MainActivity

class LifecycleRefresh(
    private val activity: MainActivity,
    private val repository: OfflinePayments,
) {
    suspend fun run() {
        // One PeriodicRefresh is reused across every start cycle.
        val refresh = PeriodicRefresh(repository)
        if (activity.lifecycle.currentState != Lifecycle.State.DESTROYED) {
            activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                refresh.run()
            }
        }
    }
}
