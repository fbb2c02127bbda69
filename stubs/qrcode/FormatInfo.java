// Stand-in: ZXing's qrcode.decoder.FormatInformation (package-private there), written from the QR specification.
package qrcode;

public final class FormatInfo {
    public final int dataMask;

    private FormatInfo(int dataMask) {
        this.dataMask = dataMask;
    }

    /**
     * The 15 format bits are 5 data bits (2 for the EC level, 3 for the mask) and a BCH(15,5) check
     * with generator 0x537, XORed with 0x5412. Either copy may carry up to 3 wrong bits. Null when
     * neither copy is that close to a valid code.
     */
    public static FormatInfo decode(int copy1, int copy2) {
        int best = -1;
        int bestDistance = 4;
        for (int data = 0; data < 32; data++) {
            int code = formatCode(data);
            int distance = Math.min(Integer.bitCount(copy1 ^ code), Integer.bitCount(copy2 ^ code));
            if (distance < bestDistance) {
                bestDistance = distance;
                best = data;
            }
        }
        // Keeps only the mask bits; ZXing also keeps the EC level, and when nothing matches it
        // retries with both copies XORed with 0x5412.
        return best < 0 ? null : new FormatInfo(best & 7);
    }

    private static int formatCode(int data) {
        int remainder = data << 10;
        for (int bit = 14; bit >= 10; bit--) {
            if ((remainder & (1 << bit)) != 0) {
                remainder ^= 0x537 << (bit - 10);
            }
        }
        return ((data << 10) | remainder) ^ 0x5412;
    }
}
