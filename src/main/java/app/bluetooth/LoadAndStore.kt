package app.bluetooth

import androidx.compose.runtime.MutableState

class LoadAndStore(
    private val delegate: suspend () -> Any?,
    private val text: String,
    private val inputState: MutableState<String?>,
    private val outputState: MutableState<String?>,
    private val errorState: MutableState<String?>,
    private val busyState: MutableState<String?>,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        try {
            inputState.value = delegate() as String?
            // Runs only after delegate succeeds, so a failure leaves both states untouched.
            outputState.value = text
        } catch (e: Exception) {
            errorState.value = e.message ?: "Failed"
        } finally {
            // Busy is cleared whether or not delegate threw.
            busyState.value = null
        }
    }
}
