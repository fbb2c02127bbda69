// Stand-in: Compose's TextStyle (a value object with copy), in the shapes its callers use for its constructor and copy.
package androidx.compose.ui.text;

import java.util.Objects;

public final class TextStyle {
    private static final TextStyle Default = new TextStyle(0L, 0L, null, null, 0L, 0, 0L, 0xFFFFFF);

    public final long color;
    public final long fontSize;
    public final Object fontWeight;
    public final Object fontFamily;
    public final long letterSpacing;
    public final long lineHeight;

    /**
     * TextStyle(...) as the callers' constructor takes it: (color, fontSize, fontWeight, fontFamily,
     * letterSpacing, textAlign, lineHeight, mask). A set bit of the 24-bit mask leaves that
     * parameter of Compose's full constructor at its default (bit 0 color, 1 fontSize,
     * 2 fontWeight, 5 fontFamily, 7 letterSpacing, 17 lineHeight).
     */
    public TextStyle(long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing, int textAlign,
            long lineHeight, int mask) {
        // Masked parameters become 0 or null here, while Compose's defaults for color and the text
        // units are their Unspecified values; textAlign is dropped and plays no part in equality,
        // unlike in Compose's TextStyle.
        this.color = (mask & 1) != 0 ? 0L : color;
        this.fontSize = (mask & 2) != 0 ? 0L : fontSize;
        this.fontWeight = (mask & 4) != 0 ? null : fontWeight;
        this.fontFamily = (mask & 0x20) != 0 ? null : fontFamily;
        this.letterSpacing = (mask & 0x80) != 0 ? 0L : letterSpacing;
        this.lineHeight = (mask & 0x20000) != 0 ? 0L : lineHeight;
    }

    private TextStyle(TextStyle base, long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing, long lineHeight, Object p7, Object p8, int mask) {
        this.color = (mask & 1) != 0 ? base.color : color;
        this.fontSize = (mask & 2) != 0 ? base.fontSize : fontSize;
        this.fontWeight = (mask & 4) != 0 ? base.fontWeight : fontWeight;
        this.fontFamily = (mask & 0x20) != 0 ? base.fontFamily : fontFamily;
        this.letterSpacing = (mask & 0x80) != 0 ? base.letterSpacing : letterSpacing;
        this.lineHeight = (mask & 0x20000) != 0 ? base.lineHeight : lineHeight;
    }

    /**
     * TextStyle.copy$default(style, color, fontSize, fontWeight, fontFamily, letterSpacing,
     * lineHeight, -, -, mask): a set bit of mask keeps the style's own value.
     */
    public static TextStyle copy(Object style, long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing, long lineHeight, Object p7, Object p8, int mask) {
        // A null style falls back to Default here, whereas Compose's copy$default calls copy on
        // the receiver and throws on null.
        TextStyle base = style == null ? Default : (TextStyle) style;
        return new TextStyle(base, color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, p7, p8, mask);
    }

    public static final class Companion {
        private Companion() {
        }

        public static TextStyle getDefault() {
            return Default;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TextStyle)) {
            return false;
        }
        TextStyle s = (TextStyle) o;
        return color == s.color && fontSize == s.fontSize && Objects.equals(fontWeight, s.fontWeight)
                && Objects.equals(fontFamily, s.fontFamily) && letterSpacing == s.letterSpacing && lineHeight == s.lineHeight;
    }

    @Override
    public int hashCode() {
        return Objects.hash(color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight);
    }
}
