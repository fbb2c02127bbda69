package app.bluetooth;

import lambdas.MenuItem;

/**
 * Shared menu entries. The last two wrap the SecretKeyContent singletons, so SecretKeyContent must
 * be loaded first, and Java loads it here.
 */
public abstract class NavItems {
    public static final MenuItem startItem;
    public static final MenuItem stopItem;
    public static final MenuItem resumeItem;
    public static final MenuItem promptItem;
    public static final MenuItem warningItem;

    static {
        ScreenPanels itemKind = ScreenPanels.aboutPanel;
        startItem = new MenuItem(-1008860659, itemKind, false);
        ScreenPanels itemKind2 = ScreenPanels.showKeyButton;
        stopItem = new MenuItem(1100150156, itemKind2, false);
        ScreenPanels itemKind3 = ScreenPanels.cancelButton;
        resumeItem = new MenuItem(767507018, itemKind3, false);
        SecretKeyContent secretKeyContent = SecretKeyContent.prompt;
        promptItem = new MenuItem(-1089984091, secretKeyContent, false);
        SecretKeyContent secretKeyContent2 = SecretKeyContent.warning;
        warningItem = new MenuItem(891177988, secretKeyContent2, false);
    }
}
