// Stand-in: Kotlin's ceil(x).toInt() outline (kotlin.math.ceil) under a renamed name.
package textinput;

public final class Rounding {
    private Rounding() {
    }

    public static int ceilToInt(float value) {
        return (int) Math.ceil(value);
    }
}
