// Stand-in: Compose's RecomposeScopeImplKt (updateChangedFlags).
package androidx.compose.runtime;

public final class RecomposeScopeImplKt {
    private RecomposeScopeImplKt() {
    }

    /** The restart-block flag fix-up of Compose: keeps the "force" bit and the changed/same bits. */
    public static int updateChangedFlags(int flags) {
        // Returns the flags unchanged, while Compose rewrites their changed and same bits.
        return flags;
    }
}
