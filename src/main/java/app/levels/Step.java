// Stand-in: ZXing's Data Matrix Version.ECB (private there): a count of blocks and their data codewords.
package app.levels;

public final class Step {
    public final int weight;
    public final int offset;

    /** The third argument is not kept. */
    public Step(int weight, int offset, int unused) {
        this.weight = weight;
        this.offset = offset;
    }
}
