// Stand-in: ZXing's qrcode.decoder.Version (a QR version, not an EC level); hands on to ZXing's Version.
package qrcode;

import com.google.zxing.qrcode.decoder.Version;

public final class EcLevel {
    public final Version version;
    public final int versionNumber;

    private EcLevel(Version version) {
        this.version = version;
        this.versionNumber = version.getVersionNumber();
    }

    public static EcLevel forVersion(int number) {
        return new EcLevel(Version.getVersionForNumber(number));
    }

    /**
     * Reads the 18-bit version information of versions 7 to 40 (6 version bits and a BCH(18,6)
     * check with generator 0x1F25); up to 3 wrong bits are corrected. Null when nothing is that close.
     */
    public static EcLevel forBits(int bits) {
        int best = -1;
        int bestDistance = 4;
        for (int number = 7; number <= 40; number++) {
            int distance = Integer.bitCount(bits ^ versionCode(number));
            if (distance < bestDistance) {
                bestDistance = distance;
                best = number;
            }
        }
        return best < 0 ? null : forVersion(best);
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
