// Stand-in: Compose's Popup under a renamed name; there are no windows here, so the content is composed in place.
package popups;

import kotlin.jvm.functions.Function2;

public final class Popups {
    private Popups() {
    }

    public static void Popup(selection.HandlePosition position, Object onDismissRequest, PopupProperties properties,
            Object content, Object composer, int changed, int defaults) {
        ((Function2) content).invoke(composer, (changed >> 9) & 14);
    }
}
