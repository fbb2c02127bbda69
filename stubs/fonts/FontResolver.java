// Stand-in: Compose's FontFamilyResolverImpl under a renamed name; nothing is rendered, so it resolves nothing.
package fonts;

public final class FontResolver implements FontFamilyResolver {
    public FontResolver(AssetFontLoader loader, PlatformFontResolver resolver) {
    }
}
