// Stand-in: Compose's FontFamilyResolverImpl; nothing is rendered, so it resolves nothing.
package androidx.compose.ui.text.font;

public final class FontFamilyResolverImpl implements FontFamily.Resolver {
    public FontFamilyResolverImpl(AndroidFontLoader loader, AndroidFontResolveInterceptor resolver) {
    }
}
