/*
 * Emits one line of Material 3 text inside a composition, picking the string by kind. Each
 * invocation either skips, which leaves the earlier output in place, or calls TextKt.Text with its
 * fixed string.
 */
package app.bluetooth;

import androidx.compose.runtime.Composer;
import androidx.compose.material3.TextKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable body for the secret-key dialog: kind 0 draws the question line, any other kind draws
 * the warning text. Both shared instances are built below, and ComposableSingletons reads them.
 */
public final class SecretKeyContent implements Function2 {
    /**
     * Apart from kind these instances hold no state, so one shared instance of each is enough for
     * every composition.
     */
    public static final SecretKeyContent prompt = new SecretKeyContent(0);
    public static final SecretKeyContent warning = new SecretKeyContent(1);
    public final int kind;

    public SecretKeyContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                // When the low two bits of changed equal 2 and the composer allows skipping, the
                // group is skipped instead of emitting Text again; otherwise the text is drawn.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text(
                            "Show your secret key?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                // This is the same skip rule as kind 0, so the warning is re-emitted only when the
                // composer cannot skip.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    TextKt.Text(
                            "Anyone who sees this key controls your wallet and your reserve. Make sure nobody is looking and no screen is being recorded.",
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer2,
                            6,
                            0,
                            131070);
                }
                return Unit.INSTANCE;
        }
    }
}
