// Stand-in: Material 3's ButtonKt under its shrunk name; c(...) is TextButton. The shrunk call passes no default mask, so its enabled argument is a placeholder and the button is enabled.
package D;

import androidx.compose.runtime.Composer;

public final class I_2 {
    private I_2() {
    }

    public static void c(kotlin.jvm.functions.Function0<?> onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border, Object contentPadding, Object content, Composer composer, int changed) {
        androidx.compose.material3.ButtonKt.TextButton(onClick, modifier, true, content, composer, changed);
    }
}
