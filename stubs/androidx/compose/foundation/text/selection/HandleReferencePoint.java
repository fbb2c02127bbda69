// Stand-in: Compose's HandleReferencePoint (where a selection handle's popup is anchored); a handle pointing left hangs from TopRight, one pointing right from TopLeft.
package androidx.compose.foundation.text.selection;

public enum HandleReferencePoint {
    TopLeft,
    TopRight,
    TopMiddle
}
