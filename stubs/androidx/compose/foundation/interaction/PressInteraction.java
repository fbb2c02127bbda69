// Stand-in: Compose's PressInteraction with its Press and Cancel.
package androidx.compose.foundation.interaction;

public interface PressInteraction {
    class Press implements PressInteraction {
    }

    final class Cancel implements PressInteraction {
        /**
         * The press is dropped; the library's Cancel keeps it as its press.
         */
        public Cancel(Press press) {
        }
    }
}
