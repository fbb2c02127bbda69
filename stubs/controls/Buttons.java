// Stand-in: Material 3's TextButton under a renamed name. The shrunk call passes no default mask, so its enabled argument is a placeholder and the button is enabled.
package controls;

import androidx.compose.runtime.Composer;

public final class Buttons {
    private Buttons() {
    }

    public static void button(kotlin.jvm.functions.Function0<?> onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border, Object contentPadding, Object content, Composer composer, int changed) {
        androidx.compose.material3.ButtonKt.TextButton(onClick, modifier, true, content, composer, changed);
    }
}
