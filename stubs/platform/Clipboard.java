// Stand-in: Compose's ClipboardManager under a renamed name; the narrowest of its names (what the clipboard local holds is one).
package platform;

public interface Clipboard extends ClipboardManager {
}
