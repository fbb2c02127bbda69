// Stand-in: Kotlin's Unit under the name S1.p_2, its own singleton type because callers declare variables of it.
package S1;

public final class p_2 {
    public static final p_2 a = new p_2();

    private p_2() {
    }
}
