// Stand-in: Compose's HapticFeedback.
package androidx.compose.ui.hapticfeedback;

public interface HapticFeedback {
    void performHapticFeedback(int hapticFeedbackType);
}
