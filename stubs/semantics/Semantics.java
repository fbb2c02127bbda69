// Stand-in: Compose's Modifier.semantics under a renamed name; semantics play no part here, so the modifier is returned as is.
package semantics;

public final class Semantics {
    private Semantics() {
    }

    public static androidx.compose.ui.Modifier semantics(androidx.compose.ui.Modifier modifier, Object properties) {
        return modifier;
    }
}
