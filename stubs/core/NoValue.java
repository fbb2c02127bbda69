// Stand-in: Kotlin's Unit under the name core.NoValue, its own singleton type because callers declare variables of it.
package core;

public final class NoValue {
    public static final NoValue INSTANCE = new NoValue();

    private NoValue() {
    }
}
