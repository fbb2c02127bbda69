// Stand-in: Compose's FontListFontFamily (a family from a list of fonts) under a renamed name (nothing is rendered here).
package text;

import java.util.List;

public final class FontSet implements F0.q_2 {
    public FontSet(List fonts) {
    }
}
