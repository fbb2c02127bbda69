// Stand-in: Compose's ClipboardManager (what the clipboard local holds is one).
package androidx.compose.ui.platform;

import androidx.compose.ui.text.AnnotatedString;

public interface ClipboardManager {
    /** The clip's text, or null when the clipboard holds none. */
    AnnotatedString getText();

    void setText(AnnotatedString text);
}
