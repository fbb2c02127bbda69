// Stand-in: Compose's Updater (sets a value on the current node in a node's update block); set and update are its set-impl and update-impl.
package androidx.compose.runtime;

import java.util.Objects;
import kotlin.jvm.functions.Function2;

public final class Updater {
    private Updater() {
    }

    /** Consumes one slot; applies the block to the current node when the value differs from the one set last pass. */
    public static void set(Composer composer, Object value, Function2<?, ?, ?> block) {
        if (composer.inserting || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    /** The same as set here (Compose's update skips the block while inserting; the stand-in never did). */
    public static void update(Composer composer, Object value, Function2<?, ?, ?> block) {
        set(composer, value, block);
    }
}
