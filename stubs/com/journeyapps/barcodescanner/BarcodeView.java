// Stand-in: zxing-android-embedded's BarcodeView (camera scanning); deliver(text) plays a scan.
package com.journeyapps.barcodescanner;

import android.content.Context;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

public class BarcodeView extends CameraPreview {
    /** The callback decoded codes go to; none until decoding is asked for. */
    private BarcodeCallback callback;
    private DefaultDecoderFactory decoderFactory;
    private boolean decoding;

    public BarcodeView(Context context) {
        super(context);
    }

    public void setDecoderFactory(DefaultDecoderFactory decoderFactory) {
        this.decoderFactory = decoderFactory;
    }

    /** Hands every code read to the callback, from now until paused. */
    public void decodeContinuous(BarcodeCallback callback) {
        this.callback = callback;
        startDecoderThread();
    }

    /** Starts the decoder; it runs while a callback is set and the preview runs. */
    private void startDecoderThread() {
        decoding = callback != null && isPreviewActive();
    }

    @Override
    public void resume() {
        super.resume();
        startDecoderThread();
    }

    @Override
    public void pause() {
        decoding = false;
        super.pause();
    }

    /**
     * Hands a decoded text to the registered callback, as the camera would on reading a QR code.
     * Returns false, and calls nothing, while decoding is not started.
     */
    public boolean deliver(String text) {
        if (!decoding) {
            return false;
        }
        // The decoder reads only the formats its factory names.
        if (decoderFactory != null && decoderFactory.decodeFormats != null && !decoderFactory.decodeFormats.contains(BarcodeFormat.QR_CODE)) {
            return false;
        }
        // Calls the callback at once on the caller's thread; the library posts results to the main
        // thread through a handler.
        callback.barcodeResult(new BarcodeResult(new Result(text, null, null, BarcodeFormat.QR_CODE)));
        return true;
    }
}
