// Stand-in: ZXing's Data Matrix Version.ECBlocks (private there): codewords per block and the block groups.
package app.levels;

public final class ECBlocks {
    /**
     * Error-correction codewords per block, the same for every group in ecBlocks.
     */
    public int ecCodewords;
    public ECB[] ecBlocks;

    public ECBlocks(int ecCodewords, ECB ecBlock) {
        this.ecCodewords = ecCodewords;
        this.ecBlocks = new ECB[] {ecBlock};
    }

    /**
     * Leaves ecCodewords 0 and ecBlocks null until set.
     */
    public ECBlocks() {
    }
}
