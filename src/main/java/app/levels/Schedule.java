// Stand-in: ZXing's Data Matrix Version.ECBlocks (private there): codewords per block and the block groups.
package app.levels;

public final class Schedule {
    public int base;
    public Step[] steps;

    public Schedule(int base, Step step) {
        this.base = base;
        this.steps = new Step[] {step};
    }

    public Schedule() {
    }
}
