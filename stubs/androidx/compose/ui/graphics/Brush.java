// Stand-in: Compose's Brush (type only).
package androidx.compose.ui.graphics;

public interface Brush {
}
