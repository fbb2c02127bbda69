// Stand-in: Compose's LegacyTextFieldState, a text field's state: its layout result, or null before layout.
package androidx.compose.foundation.text;

public interface LegacyTextFieldState {
    Object getLayoutResult();
}
