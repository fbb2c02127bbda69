// Stand-in: Compose's PopupProperties under a renamed name.
package popups;

public final class PopupProperties {
    public PopupProperties(boolean focusable, boolean dismissOnBackPress, boolean dismissOnClickOutside, int securePolicy,
            boolean excludeFromSystemGesture, boolean clippingEnabled) {
    }
}
