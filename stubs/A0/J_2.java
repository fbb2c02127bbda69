// Stand-in: Compose's TextStyle under its shrunk name; a(...) is TextStyle.copy$default.
package A0;

public interface J_2 {
    static typography.TextStyleSpec a(Object style, long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing, long lineHeight, Object p7, Object p8, int mask) {
        return typography.TextStyleSpec.copy(style, color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, p7, p8, mask);
    }
}
