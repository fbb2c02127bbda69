// Stand-in: Compose's Alignment with its Vertical and Horizontal kinds; every Companion alignment is the one BiasAlignment tag, since nothing is laid out here.
package androidx.compose.ui;

public interface Alignment {
    interface Vertical {
    }

    interface Horizontal {
    }

    final class Companion {
        private static final BiasAlignment Tag = new BiasAlignment();

        private Companion() {
        }

        public static Alignment getTopStart() {
            return Tag;
        }

        public static Alignment getCenter() {
            return Tag;
        }

        public static Vertical getTop() {
            return Tag;
        }

        public static Vertical getCenterVertically() {
            return Tag;
        }

        public static Horizontal getStart() {
            return Tag;
        }

        public static Horizontal getCenterHorizontally() {
            return Tag;
        }
    }
}
