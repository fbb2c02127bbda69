// Stand-in: Compose's AndroidClipboardManager over Android's ClipboardManager; the object the clipboard local holds.
package androidx.compose.ui.platform;

import androidx.compose.ui.text.AnnotatedString;
import android.content.ClipData;
import android.content.Context;

public final class AndroidClipboardManager implements ClipboardManager {
    private final android.content.ClipboardManager clipboard;

    public AndroidClipboardManager(Context context) {
        this.clipboard = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    @Override
    public final void setText(AnnotatedString text) {
        // Only the bare text reaches the clipboard here, while Compose's setText also encodes the
        // string's span styles into the clip.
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
