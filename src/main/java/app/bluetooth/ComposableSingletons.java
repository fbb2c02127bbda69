/*
 * Wraps fixed composable bodies from ScreenPanels and SecretKeyContent in ComposableLambdaImpl
 * objects, each built once when this class loads and then shared by every caller.
 */
package app.bluetooth;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Composable lambdas shared as single instances. The last two wrap the SecretKeyContent singletons, so SecretKeyContent must
 * be loaded first, and Java loads it here.
 */
public abstract class ComposableSingletons {
    public static final ComposableLambdaImpl aboutPanel;
    public static final ComposableLambdaImpl showKeyButton;
    public static final ComposableLambdaImpl cancelButton;
    public static final ComposableLambdaImpl secretKeyPrompt;
    public static final ComposableLambdaImpl secretKeyWarning;

    static {
        // Each wrapper gets its own fixed integer key as the first constructor argument, alongside
        // the body it wraps.
        aboutPanel = new ComposableLambdaImpl(-1008860659, false, ScreenPanels.aboutPanel);
        showKeyButton = new ComposableLambdaImpl(1100150156, false, ScreenPanels.showKeyButton);
        cancelButton = new ComposableLambdaImpl(767507018, false, ScreenPanels.cancelButton);
        secretKeyPrompt = new ComposableLambdaImpl(-1089984091, false, SecretKeyContent.prompt);
        secretKeyWarning = new ComposableLambdaImpl(891177988, false, SecretKeyContent.warning);
    }
}
