// Stand-in: Compose's FontWeightAdjustmentHelperApi31, the read of the system font weight adjustment; hands on to android.content.res.Configuration.
package androidx.compose.ui.text.font;

import android.content.Context;

public final class FontWeightAdjustmentHelperApi31 {
    public static final FontWeightAdjustmentHelperApi31 INSTANCE = new FontWeightAdjustmentHelperApi31();

    private FontWeightAdjustmentHelperApi31() {
    }

    public int fontWeightAdjustment(Context context) {
        return context.getResources().getConfiguration().fontWeightAdjustment;
    }
}
