// Stand-in: Kotlin's Unit under the name lang.UnitValue, its own singleton type because callers declare variables of it.
package lang;

public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }
}
