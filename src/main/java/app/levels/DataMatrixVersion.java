/*
 * Holds a fixed table of 48 version records and derives each record's total codeword count once,
 * in its constructor. A record pairs a symbol size and a data-region size, both stored as given,
 * with an ECBlocks layout. That layout is one ecCodewords figure shared by every block plus an
 * array of ECB groups, each a block count and the data codewords per block. Versions with a single
 * group use ECBlocks' one-group constructor; version 24, the only one with two groups, goes
 * through the private ecBlocks helper. Records are final, but the ECBlocks they point to keep
 * public, mutable fields.
 */
package app.levels;

/**
 * equals and hashCode are not overridden, so two records compare by identity even when their
 * fields match.
 */
public final class DataMatrixVersion {
    /**
     * Table of all versions in order, so a version sits at index versionNumber - 1. From version
     * 25 on, symbolSizeRows and symbolSizeColumns differ, as do dataRegionSizeRows and
     * dataRegionSizeColumns.
     */
    public static final DataMatrixVersion[] VERSIONS = {
        new DataMatrixVersion(1, 10, 10, 8, 8, new ECBlocks(5, new ECB(1, 3, 0))),
        new DataMatrixVersion(2, 12, 12, 10, 10, new ECBlocks(7, new ECB(1, 5, 0))),
        new DataMatrixVersion(3, 14, 14, 12, 12, new ECBlocks(10, new ECB(1, 8, 0))),
        new DataMatrixVersion(4, 16, 16, 14, 14, new ECBlocks(12, new ECB(1, 12, 0))),
        new DataMatrixVersion(5, 18, 18, 16, 16, new ECBlocks(14, new ECB(1, 18, 0))),
        new DataMatrixVersion(6, 20, 20, 18, 18, new ECBlocks(18, new ECB(1, 22, 0))),
        new DataMatrixVersion(7, 22, 22, 20, 20, new ECBlocks(20, new ECB(1, 30, 0))),
        new DataMatrixVersion(8, 24, 24, 22, 22, new ECBlocks(24, new ECB(1, 36, 0))),
        new DataMatrixVersion(9, 26, 26, 24, 24, new ECBlocks(28, new ECB(1, 44, 0))),
        new DataMatrixVersion(10, 32, 32, 14, 14, new ECBlocks(36, new ECB(1, 62, 0))),
        new DataMatrixVersion(11, 36, 36, 16, 16, new ECBlocks(42, new ECB(1, 86, 0))),
        new DataMatrixVersion(12, 40, 40, 18, 18, new ECBlocks(48, new ECB(1, 114, 0))),
        new DataMatrixVersion(13, 44, 44, 20, 20, new ECBlocks(56, new ECB(1, 144, 0))),
        new DataMatrixVersion(14, 48, 48, 22, 22, new ECBlocks(68, new ECB(1, 174, 0))),
        new DataMatrixVersion(15, 52, 52, 24, 24, new ECBlocks(42, new ECB(2, 102, 0))),
        new DataMatrixVersion(16, 64, 64, 14, 14, new ECBlocks(56, new ECB(2, 140, 0))),
        new DataMatrixVersion(17, 72, 72, 16, 16, new ECBlocks(36, new ECB(4, 92, 0))),
        new DataMatrixVersion(18, 80, 80, 18, 18, new ECBlocks(48, new ECB(4, 114, 0))),
        new DataMatrixVersion(19, 88, 88, 20, 20, new ECBlocks(56, new ECB(4, 144, 0))),
        new DataMatrixVersion(20, 96, 96, 22, 22, new ECBlocks(68, new ECB(4, 174, 0))),
        new DataMatrixVersion(21, 104, 104, 24, 24, new ECBlocks(56, new ECB(6, 136, 0))),
        new DataMatrixVersion(22, 120, 120, 18, 18, new ECBlocks(68, new ECB(6, 175, 0))),
        new DataMatrixVersion(23, 132, 132, 20, 20, new ECBlocks(62, new ECB(8, 163, 0))),
        new DataMatrixVersion(24, 144, 144, 22, 22, ecBlocks(62, new ECB[] { new ECB(8, 156, 0), new ECB(2, 155, 0) })),
        new DataMatrixVersion(25, 8, 18, 6, 16, new ECBlocks(7, new ECB(1, 5, 0))),
        new DataMatrixVersion(26, 8, 32, 6, 14, new ECBlocks(11, new ECB(1, 10, 0))),
        new DataMatrixVersion(27, 12, 26, 10, 24, new ECBlocks(14, new ECB(1, 16, 0))),
        new DataMatrixVersion(28, 12, 36, 10, 16, new ECBlocks(18, new ECB(1, 22, 0))),
        new DataMatrixVersion(29, 16, 36, 14, 16, new ECBlocks(24, new ECB(1, 32, 0))),
        new DataMatrixVersion(30, 16, 48, 14, 22, new ECBlocks(28, new ECB(1, 49, 0))),
        new DataMatrixVersion(31, 8, 48, 6, 22, new ECBlocks(15, new ECB(1, 18, 0))),
        new DataMatrixVersion(32, 8, 64, 6, 14, new ECBlocks(18, new ECB(1, 24, 0))),
        new DataMatrixVersion(33, 8, 80, 6, 18, new ECBlocks(22, new ECB(1, 32, 0))),
        new DataMatrixVersion(34, 8, 96, 6, 22, new ECBlocks(28, new ECB(1, 38, 0))),
        new DataMatrixVersion(35, 8, 120, 6, 18, new ECBlocks(32, new ECB(1, 49, 0))),
        new DataMatrixVersion(36, 8, 144, 6, 22, new ECBlocks(36, new ECB(1, 63, 0))),
        new DataMatrixVersion(37, 12, 64, 10, 14, new ECBlocks(27, new ECB(1, 43, 0))),
        new DataMatrixVersion(38, 12, 88, 10, 20, new ECBlocks(36, new ECB(1, 64, 0))),
        new DataMatrixVersion(39, 16, 64, 14, 14, new ECBlocks(36, new ECB(1, 62, 0))),
        new DataMatrixVersion(40, 20, 36, 18, 16, new ECBlocks(28, new ECB(1, 44, 0))),
        new DataMatrixVersion(41, 20, 44, 18, 20, new ECBlocks(34, new ECB(1, 56, 0))),
        new DataMatrixVersion(42, 20, 64, 18, 14, new ECBlocks(42, new ECB(1, 84, 0))),
        new DataMatrixVersion(43, 22, 48, 20, 22, new ECBlocks(38, new ECB(1, 72, 0))),
        new DataMatrixVersion(44, 24, 48, 22, 22, new ECBlocks(41, new ECB(1, 80, 0))),
        new DataMatrixVersion(45, 24, 64, 22, 14, new ECBlocks(46, new ECB(1, 108, 0))),
        new DataMatrixVersion(46, 26, 40, 24, 18, new ECBlocks(38, new ECB(1, 70, 0))),
        new DataMatrixVersion(47, 26, 48, 24, 22, new ECBlocks(42, new ECB(1, 90, 0))),
        new DataMatrixVersion(48, 26, 64, 24, 14, new ECBlocks(50, new ECB(1, 118, 0))),
    };

    public final int versionNumber;
    /**
     * Sizes are not checked against each other; version 10, for instance, pairs a 32 by 32 symbol
     * with 14 by 14 data regions.
     */
    public final int symbolSizeRows;
    public final int symbolSizeColumns;
    public final int dataRegionSizeRows;
    public final int dataRegionSizeColumns;
    /**
     * The same object the constructor summed, held by reference, not copied.
     */
    public final ECBlocks ecBlocks;
    /**
     * Data plus error-correction codewords over every block; for version 24 it is 8 * (156 + 62) +
     * 2 * (155 + 62) = 1744 + 434 = 2178.
     */
    public final int totalCodewords;

    /**
     * Takes values as given with no range checks. totalCodewords is fixed here, so changing the
     * ecBlocks' ecCodewords or blocks later leaves it stale.
     */
    public DataMatrixVersion(int versionNumber, int symbolSizeRows, int symbolSizeColumns, int dataRegionSizeRows, int dataRegionSizeColumns, ECBlocks ecBlocks) {
        this.versionNumber = versionNumber;
        this.symbolSizeRows = symbolSizeRows;
        this.symbolSizeColumns = symbolSizeColumns;
        this.dataRegionSizeRows = dataRegionSizeRows;
        this.dataRegionSizeColumns = dataRegionSizeColumns;
        // No null check: a null ecBlocks throws in the loop below, before totalCodewords is set.
        this.ecBlocks = ecBlocks;
        // An empty ecBlocks array leaves the total at 0; a null array, as the no-argument ECBlocks
        // leaves it, throws NullPointerException in the loop.
        int sum = 0;
        for (ECB ecBlock : ecBlocks.ecBlocks) {
            // Sum over blocks of count * (dataCodewords + ecCodewords). For example, 5 ecCodewords
            // with one block of count 1 and 3 dataCodewords gives 1 * (3 + 5) = 8.
            sum += ecBlock.count * (ecBlock.dataCodewords + ecBlocks.ecCodewords);
        }
        // Int arithmetic would wrap on huge counts, but the table's largest total is 2178.
        this.totalCodewords = sum;
    }

    // ECBlocks spread over several block groups.
    private static ECBlocks ecBlocks(int ecCodewords, ECB[] blocks) {
        // Builds an empty ECBlocks and sets its fields directly, for versions whose ECBlocks need
        // more than one ECB.
        ECBlocks ecBlocks = new ECBlocks();
        // ecCodewords applies to every ECB in blocks, so version 24's two groups share 62 per
        // block.
        ecBlocks.ecCodewords = ecCodewords;
        // The caller's array is stored as is; writing to it later changes this layout too.
        ecBlocks.ecBlocks = blocks;
        return ecBlocks;
    }

    /**
     * Prints only the version number, so two versions with the same number print alike.
     */
    public final String toString() {
        // Never null or empty: it is the decimal form of an int, e.g. 24 for version 24.
        return String.valueOf(this.versionNumber);
    }
}
