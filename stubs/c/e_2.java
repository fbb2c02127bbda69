// Stand-in: the OnBackPressedCallback of androidx.activity.compose's BackHandler under its shrunk name; b holds its cancellables.
package c;

import java.util.concurrent.CopyOnWriteArrayList;

public final class e_2 {
    public final CopyOnWriteArrayList<b.c_2> b = new CopyOnWriteArrayList<>();
    public boolean enabled;
    public kotlin.jvm.functions.Function0<?> onBack;

    public e_2(boolean enabled, kotlin.jvm.functions.Function0<?> onBack) {
        this.enabled = enabled;
        this.onBack = onBack;
    }
}
