// Stand-in: Material 3's SwitchTokens under a renamed name.
package tokens;

public final class SwitchTokens {
    public static final float DEFAULT_ALPHA = 0.38f;

    private SwitchTokens() {
    }
}
