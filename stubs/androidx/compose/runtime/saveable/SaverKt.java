// Stand-in: Compose's SaverKt (autoSaver): values are saved as they are.
package androidx.compose.runtime.saveable;

public final class SaverKt {
    private static final Saver AutoSaver = new Saver(value -> value);

    private SaverKt() {
    }

    public static Saver autoSaver() {
        return AutoSaver;
    }
}
