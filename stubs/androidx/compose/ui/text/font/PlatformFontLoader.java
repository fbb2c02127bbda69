// Stand-in: Compose's PlatformFontLoader; awaitLoad is a plain call here (no font loading).
package androidx.compose.ui.text.font;

public interface PlatformFontLoader {
    Object awaitLoad(Font font);
}
