// Stand-in: Compose's Font (type only).
package androidx.compose.ui.text.font;

public interface Font {
}
