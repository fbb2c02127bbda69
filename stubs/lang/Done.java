// Stand-in: Kotlin's Unit under the name lang.Done, its own singleton type because callers declare variables of it.
package lang;

public final class Done {
    public static final Done INSTANCE = new Done();

    private Done() {
    }
}
