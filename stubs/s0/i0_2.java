// Stand-in: Compose's ClipboardManager under its shrunk name.
package s0;

import androidx.compose.ui.text.AnnotatedString;

public interface i0_2 {
    /** The clip's text, or null when the clipboard holds none. */
    AnnotatedString getText();

    void setText(AnnotatedString text);
}
