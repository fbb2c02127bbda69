// Stand-in: Compose's Modifier; Modifier.Companion is the empty modifier.
package androidx.compose.ui;

import androidx.compose.ui.node.ModifierNodeElement;
import java.util.List;

public interface Modifier {
    /** The companion object itself: the empty modifier. */
    Companion Companion = new Companion();

    Modifier then(Modifier other);

    final class Companion extends ModifierNodeElement implements Modifier {
        private Companion() {
        }

        @Override
        public ModifierNodeElement then(Modifier other) {
            return of(other);
        }

        @Override
        public void collect(List<ModifierNodeElement> out) {
        }

        @Override
        public String toString() {
            return "Modifier";
        }
    }
}
