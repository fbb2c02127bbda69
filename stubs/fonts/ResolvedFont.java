// Stand-in: Compose's Font (weight and style of a resolved font) under a renamed name.
package fonts;

public class ResolvedFont {
    public FontWeight weight;
    public int style;
}
