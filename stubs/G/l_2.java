// Stand-in: Compose's Composer.Companion under its shrunk name; a is Composer.Empty, the same object as runtime.Slots.EMPTY.
package G;

public final class l_2 {
    public static final V_2 a = runtime.Slots.EMPTY;

    private l_2() {
    }
}
