// Stand-in: R8's switch tables over ZXing's DataMask and MinimalEncoder.VersionSize enums (identity maps; both enums are package-private there).
package tables;

public final class QrTables {
    private QrTables() {
    }

    /** Mask pattern by format-information mask index: 0 to n - 1. */
    public static int[] values(int n) {
        int[] values = new int[n];
        for (int i = 0; i < n; i++) {
            values[i] = i;
        }
        return values;
    }

    /** Size class: 0 small, 1 medium, 2 large. */
    public static int versionSizeIndex(int versionSize) {
        return versionSize;
    }
}
