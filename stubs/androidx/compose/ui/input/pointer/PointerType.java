// Stand-in: Compose's PointerType (a value class over an int); equals is its value equality.
package androidx.compose.ui.input.pointer;

public final class PointerType {
    private PointerType() {
    }

    public static boolean equals(int type, int other) {
        return type == other;
    }
}
