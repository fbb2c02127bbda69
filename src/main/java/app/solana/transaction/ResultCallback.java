package app.solana.transaction;

import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;

import kotlin.jvm.functions.Function1;
import runtime.MutableValue;

/** The camera's result callback (kind 6): hands each decoded text to the handler held in state. */
public final class ResultCallback implements BarcodeCallback {
    public final int kind;
    public final MutableValue state;

    public ResultCallback(int kind, MutableValue state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public void barcodeResult(BarcodeResult result) {
        ((Function1) state.getValue()).invoke(result.getText());
    }
}
