// Stand-in: a group of Compose's slot table: its key, its remembered slots, its child groups and, for a node group, its node.
package androidx.compose.runtime;

import java.util.ArrayList;

final class Group {
    final int key;
    final Object dataKey;
    final boolean isNode;
    Object node;
    final ArrayList<Object> slots = new ArrayList<>();
    final ArrayList<Group> children = new ArrayList<>();

    Group(int key, Object dataKey, boolean isNode) {
        this.key = key;
        this.dataKey = dataKey;
        this.isNode = isNode;
    }
}
