// Stand-in: Compose's TextStyle under a (misleading) renamed name; copy(...) and textStyle(...) are TextStyle.copy$default.
package text;

public interface FontFamily {
    static typography.TextStyleSpec copy(Object style, long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing, long lineHeight, Object p7, Object p8, int mask) {
        return typography.TextStyleSpec.copy(style, color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, p7, p8, mask);
    }

    static typography.TextStyleSpec textStyle(Object style, long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing, long lineHeight, Object p7, Object p8, int mask) {
        return typography.TextStyleSpec.copy(style, color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, p7, p8, mask);
    }
}
