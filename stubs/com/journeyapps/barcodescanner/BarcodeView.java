// Stand-in: zxing-android-embedded's BarcodeView (camera scanning) under its R8 member names; deliver(text) plays a scan.
package com.journeyapps.barcodescanner;

import android.content.Context;
import camera.Preview;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import runtime.QrDecoderFactory;

public class BarcodeView extends Preview {
    /** Decode mode: 1 none, 2 single, 3 continuous. */
    public int E = 1;
    /** The callback decoded codes go to. */
    public BarcodeCallback F;
    private QrDecoderFactory decoderFactory;
    private boolean decoding;

    public BarcodeView(Context context) {
        super(context);
    }

    public void setDecoderFactory(QrDecoderFactory decoderFactory) {
        this.decoderFactory = decoderFactory;
    }

    /** Starts the decoder; it runs while a decode mode is set and the preview runs. */
    public void i() {
        decoding = E != 1 && isPreviewActive();
    }

    /** Resumes the camera (R8 name). */
    public void d() {
        resume();
    }

    @Override
    public void resume() {
        super.resume();
        i();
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
        BarcodeCallback callback = F;
        if (!decoding || callback == null) {
            return false;
        }
        // The decoder reads only the formats its factory names.
        if (decoderFactory != null && decoderFactory.formats != null && !decoderFactory.formats.contains(BarcodeFormat.QR_CODE)) {
            return false;
        }
        if (E == 2) {
            // A single decode stops after its first code.
            E = 1;
            F = null;
            decoding = false;
        }
        callback.barcodeResult(new BarcodeResult(new Result(text, null, null, BarcodeFormat.QR_CODE)));
        return true;
    }
}
