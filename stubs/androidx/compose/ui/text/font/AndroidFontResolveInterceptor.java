// Stand-in: Compose's AndroidFontResolveInterceptor (font weight adjustment).
package androidx.compose.ui.text.font;

public final class AndroidFontResolveInterceptor {
    public AndroidFontResolveInterceptor(int fontWeightAdjustment) {
    }
}
