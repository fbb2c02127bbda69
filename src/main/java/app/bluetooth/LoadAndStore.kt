package app.bluetooth

import androidx.compose.runtime.MutableState

class LoadAndStore(
    private val call: suspend () -> Any?,
    private val doneText: String,
    private val signatureState: MutableState<String?>,
    private val messageState: MutableState<String?>,
    private val errorState: MutableState<String?>,
    private val busyState: MutableState<String?>,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        try {
            signatureState.value = call() as String?
            // Runs only after call succeeds, so a failure leaves both states untouched.
            messageState.value = doneText
        } catch (e: Exception) {
            errorState.value = e.message ?: "Failed"
        } finally {
            // Busy is cleared whether or not call threw.
            busyState.value = null
        }
    }
}
