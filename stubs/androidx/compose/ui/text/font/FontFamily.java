// Stand-in: Compose's FontFamily (type only; FontListFontFamily is its class) and its Resolver.
package androidx.compose.ui.text.font;

public abstract class FontFamily {
    public interface Resolver {
    }
}
