// Stand-in: Compose's DisposableSaveableStateRegistry (onDispose = its dispose action).
package androidx.compose.ui.platform;

import kotlin.jvm.functions.Function0;

public class DisposableSaveableStateRegistry {
    public Function0 onDispose;
}
