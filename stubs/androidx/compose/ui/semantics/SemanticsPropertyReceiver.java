// Stand-in: Compose's SemanticsPropertyReceiver (type only).
package androidx.compose.ui.semantics;

public interface SemanticsPropertyReceiver {
}
