// Stand-in: Compose's TypefaceCompatApi28 under a renamed name; hands on to android.graphics.Typeface.create(family, weight, italic).
package fonts;

import android.graphics.Typeface;

public final class TypefaceFactory {
    public static final TypefaceFactory INSTANCE = new TypefaceFactory();

    private TypefaceFactory() {
    }

    public Typeface create(Typeface family, int weight, boolean italic) {
        return Typeface.create(family, weight, italic);
    }
}
