// Stand-in: Compose's AndroidFontLoader under a renamed name (no fonts are loaded here).
package fonts;

import android.content.Context;

public final class AssetFontLoader {
    public AssetFontLoader(Context context, int flags) {
    }
}
