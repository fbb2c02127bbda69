// Stand-in: Compose's HandlePositionProvider (a popup position provider).
package androidx.compose.foundation.text.selection;

public final class HandlePositionProvider {
    /**
     * Ignores its arguments; has no calculatePosition.
     */
    public HandlePositionProvider(HandleReferencePoint referencePoint, OffsetProvider offsetProvider) {
    }
}
