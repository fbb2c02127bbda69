// Stand-in: Compose's PopupProperties.
package androidx.compose.ui.window;

public final class PopupProperties {
    /**
     * All arguments are ignored here; Compose keeps them as the popup's properties.
     */
    public PopupProperties(boolean focusable, boolean dismissOnBackPress, boolean dismissOnClickOutside, int securePolicy,
            boolean excludeFromSystemGesture, boolean clippingEnabled) {
    }
}
