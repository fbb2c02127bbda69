// Stand-in: ZXing's Version.decodeVersionInformation (package-private there), written from the QR specification.
package qrcode;

import com.google.zxing.qrcode.decoder.Version;

public final class VersionInfo {
    private VersionInfo() {
    }

    /**
     * Reads the 18-bit version information of versions 7 to 40 (6 version bits and a BCH(18,6)
     * check with generator 0x1F25); up to 3 wrong bits are corrected. Null when nothing is that close.
     */
    public static Version decode(int bits) {
        int best = -1;
        int bestDistance = 4;
        for (int number = 7; number <= 40; number++) {
            int distance = Integer.bitCount(bits ^ versionCode(number));
            if (distance < bestDistance) {
                bestDistance = distance;
                best = number;
            }
        }
        return best < 0 ? null : Version.getVersionForNumber(best);
    }

    private static int versionCode(int number) {
        int remainder = number << 12;
        for (int bit = 17; bit >= 12; bit--) {
            if ((remainder & (1 << bit)) != 0) {
                remainder ^= 0x1F25 << (bit - 12);
            }
        }
        return (number << 12) | remainder;
    }
}
