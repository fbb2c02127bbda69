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
        ScreenPanels itemKind = ScreenPanels.aboutPanel;
        aboutPanel = new ComposableLambdaImpl(-1008860659, false, itemKind);
        ScreenPanels itemKind2 = ScreenPanels.showKeyButton;
        showKeyButton = new ComposableLambdaImpl(1100150156, false, itemKind2);
        ScreenPanels itemKind3 = ScreenPanels.cancelButton;
        cancelButton = new ComposableLambdaImpl(767507018, false, itemKind3);
        SecretKeyContent secretKeyContent = SecretKeyContent.prompt;
        secretKeyPrompt = new ComposableLambdaImpl(-1089984091, false, secretKeyContent);
        SecretKeyContent secretKeyContent2 = SecretKeyContent.warning;
        secretKeyWarning = new ComposableLambdaImpl(891177988, false, secretKeyContent2);
    }
}
