/*
 * Bridges the barcode scanner to Compose by looking up the handler only when a scan arrives.
 */
package app.solana.transaction;

import androidx.compose.runtime.MutableState;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;

import kotlin.jvm.functions.Function1;

/** The camera's result callback (kind 6): hands each decoded text to the handler held in state. */
public final class ResultCallback implements BarcodeCallback {
    public final int kind;
    public final MutableState state;

    public ResultCallback(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    /**
     * The state is read on each scan, so a handler replaced later gets the next result. A value
     * that is not a one-argument function makes the cast throw.
     */
    @Override
    public void barcodeResult(BarcodeResult result) {
        ((Function1) state.getValue()).invoke(result.getText());
    }
}
