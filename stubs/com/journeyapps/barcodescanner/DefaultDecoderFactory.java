// Stand-in: zxing-android-embedded's DefaultDecoderFactory (the formats the scanner accepts).
package com.journeyapps.barcodescanner;

import com.google.zxing.BarcodeFormat;
import java.util.Collection;

public class DefaultDecoderFactory {
    final Collection<BarcodeFormat> decodeFormats;

    public DefaultDecoderFactory(Collection<BarcodeFormat> decodeFormats) {
        this.decodeFormats = decodeFormats;
    }
}
