// Stand-in: Compose's AndroidClipboardManager under a renamed name; the object the clipboard local holds.
package platform;

public final class AndroidClipboard extends s0.g_2 {
    public AndroidClipboard(android.content.Context context) {
        super(context);
    }
}
