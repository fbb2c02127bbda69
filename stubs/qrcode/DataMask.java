// Stand-in: ZXing's qrcode.decoder.DataMask (package-private there), written from the QR specification: the eight mask conditions.
package qrcode;

public final class DataMask {
    private DataMask() {
    }

    /** DataMask.values()[maskPattern].isMasked(i, j): whether the mask flips module (i, j). */
    public static boolean isMasked(int maskPattern, int i, int j) {
        switch (maskPattern) {
            case 0:
                return ((i + j) & 0x01) == 0;
            case 1:
                return (i & 0x01) == 0;
            case 2:
                return j % 3 == 0;
            case 3:
                return (i + j) % 3 == 0;
            case 4:
                return (((i / 2) + (j / 3)) & 0x01) == 0;
            case 5:
                return (i * j) % 6 == 0;
            case 6:
                return ((i * j) % 6) < 3;
            case 7:
                return ((i + j + ((i * j) % 3)) & 0x01) == 0;
            default:
                // An out-of-range pattern throws IllegalArgumentException here; indexing
                // DataMask.values() would throw ArrayIndexOutOfBoundsException.
                throw new IllegalArgumentException("Invalid mask pattern: " + maskPattern);
        }
    }
}
