// Stand-in: Compose's Density (type only).
package androidx.compose.ui.unit;

public interface Density {
}
