// Stand-in: ZXing's Data Matrix Version.ECB (private there): a count of blocks and their data codewords.
package app.levels;

public final class ECB {
    /**
     * Blocks in this group; DataMatrixVersion multiplies it by each block's data codewords plus
     * the shared error-correction count.
     */
    public final int count;
    public final int dataCodewords;

    /** The third argument is not kept. */
    public ECB(int count, int dataCodewords, int unused) {
        this.count = count;
        this.dataCodewords = dataCodewords;
    }
}
