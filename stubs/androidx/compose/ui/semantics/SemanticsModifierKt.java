// Stand-in: Compose's SemanticsModifierKt (Modifier.semantics); semantics play no part here, so the modifier is returned as is.
package androidx.compose.ui.semantics;

import androidx.compose.ui.Modifier;

public final class SemanticsModifierKt {
    private SemanticsModifierKt() {
    }

    /**
     * The properties block never runs here, while Compose applies it to the node's semantics.
     */
    public static Modifier semantics(Modifier modifier, Object properties) {
        return modifier;
    }
}
