// Stand-in: Compose's AndroidFontLoader (no fonts are loaded here).
package androidx.compose.ui.text.font;

import android.content.Context;

public final class AndroidFontLoader {
    public AndroidFontLoader(Context context, int flags) {
    }
}
