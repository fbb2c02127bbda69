package app.bluetooth

import androidx.compose.runtime.MutableState

class LoadAndStore(
    private val call: suspend () -> Any?,
    private val doneText: String,
    private val signature: MutableState<String?>,
    private val message: MutableState<String?>,
    private val error: MutableState<String?>,
    private val busy: MutableState<String?>,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        try {
            signature.value = call() as String?
            // Runs only after call succeeds, so a failure leaves both states untouched.
            message.value = doneText
        } catch (e: Exception) {
            error.value = e.message ?: "Failed"
        } finally {
            // Busy is cleared whether or not call threw.
            busy.value = null
        }
    }
}
