// Stand-in: Compose's ClipboardManager under a renamed name (a platform.ClipboardAccess; platform.Clipboard extends it).
package platform;

public interface ClipboardManager extends ClipboardAccess {
}
