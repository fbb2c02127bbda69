// Stand-in: Kotlin's Unit under the name core.Unit, its own singleton type because callers declare variables of it.
package core;

public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }
}
