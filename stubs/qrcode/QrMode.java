// Stand-in: ZXing's qrcode.decoder.Mode under a renamed name; its constants are ZXing's own Mode values.
package qrcode;

import com.google.zxing.qrcode.decoder.Mode;

public final class QrMode {
    public static final Mode NUMERIC = Mode.NUMERIC;
    public static final Mode ALPHANUMERIC = Mode.ALPHANUMERIC;
    public static final Mode BYTE = Mode.BYTE;
    public static final Mode KANJI = Mode.KANJI;

    private QrMode() {
    }
}
