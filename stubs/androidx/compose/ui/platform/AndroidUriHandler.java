// Stand-in: Compose's AndroidUriHandler; context is the one that opens links.
package androidx.compose.ui.platform;

/**
 * There is no openUri here, whereas Compose's handler starts a view intent for the link.
 */
public final class AndroidUriHandler {
    public final android.content.Context context;

    public AndroidUriHandler(android.content.Context context) {
        this.context = context;
    }
}
