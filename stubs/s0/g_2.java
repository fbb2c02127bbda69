// Stand-in: Compose's AndroidClipboardManager under its shrunk name, over Android's ClipboardManager; b(text) is setText.
package s0;

import android.content.ClipData;
import android.content.Context;

public class g_2 implements platform.Clipboard {
    private final android.content.ClipboardManager clipboard;

    public g_2(Context context) {
        this.clipboard = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    public final void b(A0.g_2 text) {
        setText(text);
    }

    @Override
    public final void setText(A0.g_2 text) {
        clipboard.setPrimaryClip(ClipData.newPlainText("plain text", text.text));
    }

    @Override
    public final A0.g_2 getText() {
        ClipData clip = clipboard.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) {
            return null;
        }
        return new A0.g_2(clip.getItemAt(0).getText().toString(), null, 6);
    }
}
