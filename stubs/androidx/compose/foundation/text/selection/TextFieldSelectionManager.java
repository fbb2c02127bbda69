// Stand-in: Compose's TextFieldSelectionManager (no text selection happens here).
package androidx.compose.foundation.text.selection;

import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.text.input.TextFieldValue;

public class TextFieldSelectionManager {
    public LegacyTextFieldState state;
    public HapticFeedback hapticFeedBack;
    public long dragBeginPosition;
    public int dragBeginOffsetInText;

    /**
     * Always false here, where Compose reports the field's focus.
     */
    public boolean getHasFocus() {
        return false;
    }

    public TextFieldValue getValue() {
        return new TextFieldValue();
    }

    public void setShowHandles(boolean show) {
    }
}
