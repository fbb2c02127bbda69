package app.bluetooth;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Shared menu entries. The last two wrap the SecretKeyContent singletons, so SecretKeyContent must
 * be loaded first, and Java loads it here.
 */
public abstract class NavItems {
    public static final ComposableLambdaImpl startItem;
    public static final ComposableLambdaImpl stopItem;
    public static final ComposableLambdaImpl resumeItem;
    public static final ComposableLambdaImpl promptItem;
    public static final ComposableLambdaImpl warningItem;

    static {
        ScreenPanels itemKind = ScreenPanels.aboutPanel;
        startItem = new ComposableLambdaImpl(-1008860659, false, itemKind);
        ScreenPanels itemKind2 = ScreenPanels.showKeyButton;
        stopItem = new ComposableLambdaImpl(1100150156, false, itemKind2);
        ScreenPanels itemKind3 = ScreenPanels.cancelButton;
        resumeItem = new ComposableLambdaImpl(767507018, false, itemKind3);
        SecretKeyContent secretKeyContent = SecretKeyContent.prompt;
        promptItem = new ComposableLambdaImpl(-1089984091, false, secretKeyContent);
        SecretKeyContent secretKeyContent2 = SecretKeyContent.warning;
        warningItem = new ComposableLambdaImpl(891177988, false, secretKeyContent2);
    }
}
