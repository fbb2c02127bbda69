// Stand-in: Compose's AndroidClipboardManager under its shrunk name, over Android's ClipboardManager; b(text) is setText.
package s0;

import androidx.compose.ui.text.AnnotatedString;
import android.content.ClipData;
import android.content.Context;

public class g_2 implements platform.Clipboard {
    private final android.content.ClipboardManager clipboard;

    public g_2(Context context) {
        this.clipboard = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    public final void b(AnnotatedString text) {
        setText(text);
    }

    @Override
    public final void setText(AnnotatedString text) {
        clipboard.setPrimaryClip(ClipData.newPlainText("plain text", text.text));
    }

    @Override
    public final AnnotatedString getText() {
        ClipData clip = clipboard.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) {
            return null;
        }
        return new AnnotatedString(clip.getItemAt(0).getText().toString(), null, 6);
    }
}
