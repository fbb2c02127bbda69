// Stand-in: Compose's AndroidFontResolveInterceptor (font weight adjustment) under a renamed name.
package fonts;

public final class PlatformFontResolver {
    public PlatformFontResolver(int fontWeightAdjustment) {
    }
}
