// Stand-in: Compose's MouseSelectionObserver of a text field (manager: its TextFieldSelectionManager).
package androidx.compose.foundation.text.selection;

import androidx.compose.ui.text.input.TextFieldValue;

public class MouseSelectionObserver {
    public Object manager;

    /**
     * Empty: selects nothing.
     */
    public void updateSelection(TextFieldValue value, long position, boolean isStartOfSelection, SelectionAdjustment adjustment) {
    }
}
