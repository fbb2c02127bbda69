// Stand-in: Compose's ResourceFont, a Font with its weight and style (nothing is loaded here).
package androidx.compose.ui.text.font;

public class ResourceFont implements Font {
    public FontWeight weight;
    public int style;
}
