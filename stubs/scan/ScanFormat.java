// Stand-in: ZXing's BarcodeFormat under a renamed name; QR_CODE is ZXing's own value.
package scan;

import com.google.zxing.BarcodeFormat;

public final class ScanFormat {
    public static final BarcodeFormat QR_CODE = BarcodeFormat.QR_CODE;

    private ScanFormat() {
    }
}
