// Stand-in: Compose's TypefaceCompatApi28; hands on to android.graphics.Typeface.create(family, weight, italic).
package androidx.compose.ui.text.font;

import android.graphics.Typeface;

public final class TypefaceCompatApi28 {
    public static final TypefaceCompatApi28 INSTANCE = new TypefaceCompatApi28();

    private TypefaceCompatApi28() {
    }

    public Typeface create(Typeface family, int weight, boolean italic) {
        return Typeface.create(family, weight, italic);
    }
}
