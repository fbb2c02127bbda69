// Stand-in: Material 3's SwitchKt under its shrunk name; a(...) is Switch.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;

public final class a_2 {
    private a_2() {
    }

    public static void a(boolean checked, kotlin.jvm.functions.Function1<?, ?> onCheckedChange, Object modifier, Object thumbContent,
            boolean enabled, material.SwitchColors colors, Object interactionSource, Composer composer, int changed) {
        SwitchKt.Switch(checked, onCheckedChange, modifier, enabled, composer, changed);
    }
}
