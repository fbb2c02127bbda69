// Stand-in: Compose's HapticFeedbackType (a value class over an int).
package androidx.compose.ui.hapticfeedback;

public final class HapticFeedbackType {
    private HapticFeedbackType() {
    }

    public static final class Companion {
        private static final int LongPress = 0;

        private Companion() {
        }

        public static int getLongPress() {
            return LongPress;
        }
    }
}
