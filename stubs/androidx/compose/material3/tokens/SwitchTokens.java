// Stand-in: Material 3's SwitchTokens, with the one token the app reads.
package androidx.compose.material3.tokens;

public final class SwitchTokens {
    public static final float DisabledUnselectedHandleOpacity = 0.38f;

    private SwitchTokens() {
    }
}
