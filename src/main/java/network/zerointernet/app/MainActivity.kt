/*
 * Hosts the app as a plain Activity that drives its own LifecycleRegistry, so lifecycle-aware code
 * such as lifecycleScope works here. onCreate opens the repository, launches the refresh work in
 * the lifecycle scope and sets the Compose content. Back presses, permission results and activity
 * results are first offered to the Compose-side dispatchers and reach the platform only when
 * unhandled.
 */
package network.zerointernet.app

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.ActivityResultRegistryKt
import androidx.activity.compose.BackHandlerKt
import androidx.activity.compose.ComponentActivityKt
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.lifecycleScope
import app.offline.ComposableLambda
import app.offline.LifecycleRefresh
import app.offline.SolAmounts
import kotlinx.coroutines.launch

/**
 * The app's one screen: opens the repository, runs the settlement loop while started, and shows
 * the wallet. Its lifecycle callbacks move its lifecycle, which the screens observe.
 */
class MainActivity : Activity(), LifecycleOwner {
    /**
     * createUnsafe skips the registry's main-thread checks; every event here comes from a
     * main-thread Activity callback.
     */
    private val registry = LifecycleRegistry.createUnsafe(this)

    override val lifecycle: Lifecycle
        get() = registry

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        val repository = SolAmounts.repositoryFor(this)
        // lifecycleScope is cancelled on destroy, which ends this work together with the activity.
        lifecycleScope.launch { LifecycleRefresh(this@MainActivity, repository).run() }
        ComponentActivityKt.setContent(this, null, ComposableLambda(1, repository))
    }

    override fun onStart() {
        super.onStart()
        // On the way up, super runs first and the event follows; on the way down (pause, stop,
        // destroy), the event is sent before super, so observers see the change while the activity
        // is still in its earlier state.
        registry.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    override fun onResume() {
        super.onResume()
        registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    override fun onPause() {
        registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        super.onPause()
    }

    override fun onStop() {
        registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        super.onStop()
    }

    override fun onDestroy() {
        registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        super.onDestroy()
    }

    /** System Back goes to the screen's back handler (it pops the navigation stack) before it closes the app. */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (!BackHandlerKt.dispatchBack()) {
            super.onBackPressed()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Only results that no Compose-side registration claims reach the platform handler.
        if (!ActivityResultRegistryKt.dispatchPermissionsResult(requestCode, permissions, grantResults)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (!ActivityResultRegistryKt.dispatchActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
