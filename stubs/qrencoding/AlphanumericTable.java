// Stand-in: the QR alphanumeric code table and the Shift_JIS kanji test of ZXing's qrcode.encoder.Encoder (package-private there).
package qrencoding;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public final class AlphanumericTable {
    /** QR alphanumeric values of the characters 0 to 95; -1 for the characters the mode cannot take. */
    public static final int[] codes = new int[96];

    static {
        Arrays.fill(codes, -1);
        String table = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ $%*+-./:";
        for (int i = 0; i < table.length(); i++) {
            codes[table.charAt(i)] = i;
        }
    }

    private AlphanumericTable() {
    }

    /** True when the text is only double-byte Shift_JIS kanji, the characters QR KANJI mode takes. */
    public static boolean isOnlyDoubleByteKanji(String text) {
        byte[] bytes;
        try {
            bytes = text.getBytes("Shift_JIS");
        } catch (UnsupportedEncodingException e) {
            return false;
        }
        // Empty text gives false here; ZXing's check finds no lead byte to reject and gives true.
        if (bytes.length == 0 || bytes.length % 2 != 0) {
            return false;
        }
        for (int i = 0; i < bytes.length; i += 2) {
            int lead = bytes[i] & 0xFF;
            if ((lead < 0x81 || lead > 0x9F) && (lead < 0xE0 || lead > 0xEB)) {
                return false;
            }
        }
        return true;
    }
}
