// Stand-in: Compose's AndroidPopup_androidKt (Popup); there are no windows here, so the content is composed in place.
package androidx.compose.ui.window;

import androidx.compose.foundation.text.selection.HandlePositionProvider;
import kotlin.jvm.functions.Function2;

public final class AndroidPopup_androidKt {
    private AndroidPopup_androidKt() {
    }

    public static void Popup(HandlePositionProvider position, Object onDismissRequest, PopupProperties properties,
            Object content, Object composer, int changed, int defaults) {
        ((Function2) content).invoke(composer, (changed >> 9) & 14);
    }
}
