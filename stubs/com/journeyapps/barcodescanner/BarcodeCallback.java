// Stand-in: zxing-android-embedded's BarcodeCallback (what BarcodeView hands a decoded code to).
package com.journeyapps.barcodescanner;

public interface BarcodeCallback {
    void barcodeResult(BarcodeResult result);
}
