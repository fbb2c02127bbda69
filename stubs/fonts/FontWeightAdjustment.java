// Stand-in: Compose's read of the system font weight adjustment; hands on to android.content.res.Configuration.
package fonts;

import android.content.Context;

public final class FontWeightAdjustment {
    public static final FontWeightAdjustment INSTANCE = new FontWeightAdjustment();

    private FontWeightAdjustment() {
    }

    public int read(Context context) {
        return context.getResources().getConfiguration().fontWeightAdjustment;
    }
}
