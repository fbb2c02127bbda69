// Stand-in: ZXing's common.BitMatrix as the QR reader sees it; hands on to a ZXing BitMatrix.
package matrix;

import com.google.zxing.common.BitMatrix;

public final class BitMatrixHolder {
    public final int size;
    private final BitMatrix matrix;

    public BitMatrixHolder(BitMatrix matrix) {
        this.matrix = matrix;
        this.size = matrix.getHeight();
    }

    public boolean get(int x, int y) {
        return matrix.get(x, y);
    }

    public void flip(int x, int y) {
        matrix.flip(x, y);
    }
}
