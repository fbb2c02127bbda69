/*
 * Immutable value describing one selection handle: which handle, its position as a packed offset,
 * an anchor code and whether it is visible. Equality compares the handle by reference and the
 * position through Offset.equals, and toString spells out the anchor as a name.
 */
package ui.layout;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.foundation.text.Handle;

/** Position, anchor and visibility of a selection handle. */
public final class SelectionHandleInfo {
    public final Handle handle;
    public final long position;
    public final int anchor;
    public final boolean visible;

    public SelectionHandleInfo(Handle handle, long position, int anchor, boolean visible) {
        this.handle = handle;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SelectionHandleInfo)) return false;
        SelectionHandleInfo that = (SelectionHandleInfo) other;
        if (this.handle != that.handle) return false;
        if (!Offset.equals(this.position, that.position)) return false;
        if (this.anchor != that.anchor) return false;
        return this.visible == that.visible;
    }

    @Override
    public final int hashCode() {
        int result = handle.hashCode();
        // The packed position is a single long, so one Long.hashCode covers both coordinates.
        int h = (result * 31 + Long.hashCode(this.position)) * 31;
        int h1 = (h + this.anchor) * 31;
        return Boolean.hashCode(this.visible) + h1;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("SelectionHandleInfo(handle=");
        builder.append(this.handle);
        builder.append(", position=");
        StringBuilder sb = builder.append(Offset.toString(this.position));
        sb.append(", anchor=");
        String label;
        // Anchor codes 1, 2 and 3 print as Left, Middle and Right. Any other code prints the word
        // null, so an anchor of 5 yields anchor=null.
        switch (this.anchor) {
            case 1:
                label = "Left";
                break;
            case 2:
                label = "Middle";
                break;
            case 3:
                label = "Right";
                break;
            default:
                label = "null";
        }
        return sb.append(label).append(", visible=").append(this.visible).append(')').toString();
    }

}
