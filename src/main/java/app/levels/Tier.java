package app.levels;

public final class Tier {
    /**
     * Table of all tiers in level order, so a tier sits at index level - 1. From level 25 on,
     * capacity and maxCapacity differ, as do threshold and minThreshold.
     */
    public static final Tier[] TIERS = {
        new Tier(1, 10, 10, 8, 8, new Schedule(5, new Step(1, 3, 0))),
        new Tier(2, 12, 12, 10, 10, new Schedule(7, new Step(1, 5, 0))),
        new Tier(3, 14, 14, 12, 12, new Schedule(10, new Step(1, 8, 0))),
        new Tier(4, 16, 16, 14, 14, new Schedule(12, new Step(1, 12, 0))),
        new Tier(5, 18, 18, 16, 16, new Schedule(14, new Step(1, 18, 0))),
        new Tier(6, 20, 20, 18, 18, new Schedule(18, new Step(1, 22, 0))),
        new Tier(7, 22, 22, 20, 20, new Schedule(20, new Step(1, 30, 0))),
        new Tier(8, 24, 24, 22, 22, new Schedule(24, new Step(1, 36, 0))),
        new Tier(9, 26, 26, 24, 24, new Schedule(28, new Step(1, 44, 0))),
        new Tier(10, 32, 32, 14, 14, new Schedule(36, new Step(1, 62, 0))),
        new Tier(11, 36, 36, 16, 16, new Schedule(42, new Step(1, 86, 0))),
        new Tier(12, 40, 40, 18, 18, new Schedule(48, new Step(1, 114, 0))),
        new Tier(13, 44, 44, 20, 20, new Schedule(56, new Step(1, 144, 0))),
        new Tier(14, 48, 48, 22, 22, new Schedule(68, new Step(1, 174, 0))),
        new Tier(15, 52, 52, 24, 24, new Schedule(42, new Step(2, 102, 0))),
        new Tier(16, 64, 64, 14, 14, new Schedule(56, new Step(2, 140, 0))),
        new Tier(17, 72, 72, 16, 16, new Schedule(36, new Step(4, 92, 0))),
        new Tier(18, 80, 80, 18, 18, new Schedule(48, new Step(4, 114, 0))),
        new Tier(19, 88, 88, 20, 20, new Schedule(56, new Step(4, 144, 0))),
        new Tier(20, 96, 96, 22, 22, new Schedule(68, new Step(4, 174, 0))),
        new Tier(21, 104, 104, 24, 24, new Schedule(56, new Step(6, 136, 0))),
        new Tier(22, 120, 120, 18, 18, new Schedule(68, new Step(6, 175, 0))),
        new Tier(23, 132, 132, 20, 20, new Schedule(62, new Step(8, 163, 0))),
        new Tier(24, 144, 144, 22, 22, schedule(62, new Step[] { new Step(8, 156, 0), new Step(2, 155, 0) })),
        new Tier(25, 8, 18, 6, 16, new Schedule(7, new Step(1, 5, 0))),
        new Tier(26, 8, 32, 6, 14, new Schedule(11, new Step(1, 10, 0))),
        new Tier(27, 12, 26, 10, 24, new Schedule(14, new Step(1, 16, 0))),
        new Tier(28, 12, 36, 10, 16, new Schedule(18, new Step(1, 22, 0))),
        new Tier(29, 16, 36, 14, 16, new Schedule(24, new Step(1, 32, 0))),
        new Tier(30, 16, 48, 14, 22, new Schedule(28, new Step(1, 49, 0))),
        new Tier(31, 8, 48, 6, 22, new Schedule(15, new Step(1, 18, 0))),
        new Tier(32, 8, 64, 6, 14, new Schedule(18, new Step(1, 24, 0))),
        new Tier(33, 8, 80, 6, 18, new Schedule(22, new Step(1, 32, 0))),
        new Tier(34, 8, 96, 6, 22, new Schedule(28, new Step(1, 38, 0))),
        new Tier(35, 8, 120, 6, 18, new Schedule(32, new Step(1, 49, 0))),
        new Tier(36, 8, 144, 6, 22, new Schedule(36, new Step(1, 63, 0))),
        new Tier(37, 12, 64, 10, 14, new Schedule(27, new Step(1, 43, 0))),
        new Tier(38, 12, 88, 10, 20, new Schedule(36, new Step(1, 64, 0))),
        new Tier(39, 16, 64, 14, 14, new Schedule(36, new Step(1, 62, 0))),
        new Tier(40, 20, 36, 18, 16, new Schedule(28, new Step(1, 44, 0))),
        new Tier(41, 20, 44, 18, 20, new Schedule(34, new Step(1, 56, 0))),
        new Tier(42, 20, 64, 18, 14, new Schedule(42, new Step(1, 84, 0))),
        new Tier(43, 22, 48, 20, 22, new Schedule(38, new Step(1, 72, 0))),
        new Tier(44, 24, 48, 22, 22, new Schedule(41, new Step(1, 80, 0))),
        new Tier(45, 24, 64, 22, 14, new Schedule(46, new Step(1, 108, 0))),
        new Tier(46, 26, 40, 24, 18, new Schedule(38, new Step(1, 70, 0))),
        new Tier(47, 26, 48, 24, 22, new Schedule(42, new Step(1, 90, 0))),
        new Tier(48, 26, 64, 24, 14, new Schedule(50, new Step(1, 118, 0))),
    };

    public final int level;
    public final int capacity;
    public final int maxCapacity;
    public final int threshold;
    public final int minThreshold;
    public final Schedule schedule;
    public final int weightedTotal;

    /**
     * Takes values as given with no range checks. weightedTotal is fixed here, so changing the
     * schedule's base or steps later leaves it stale.
     */
    public Tier(int level, int capacity, int maxCapacity, int threshold, int minThreshold, Schedule schedule) {
        this.level = level;
        this.capacity = capacity;
        this.maxCapacity = maxCapacity;
        this.threshold = threshold;
        this.minThreshold = minThreshold;
        this.schedule = schedule;
        int sum = 0;
        for (Step step : schedule.steps) {
            // Sum over steps of weight * (offset + base). For example, base 5 with one step of
            // weight 1 and offset 3 gives 1 * (3 + 5) = 8.
            sum += step.weight * (step.offset + schedule.base);
        }
        this.weightedTotal = sum;
    }

    // Schedule spread over several step groups.
    private static Schedule schedule(int base, Step[] steps) {
        // Builds an empty Schedule and sets its fields directly, for tiers whose schedule needs
        // more than one step.
        Schedule schedule = new Schedule();
        schedule.base = base;
        schedule.steps = steps;
        return schedule;
    }

    /**
     * Prints only the level, so two tiers with the same level print alike.
     */
    public final String toString() {
        return String.valueOf(this.level);
    }
}
