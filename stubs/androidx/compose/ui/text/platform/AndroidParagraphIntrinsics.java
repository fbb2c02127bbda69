// Stand-in: Compose's AndroidParagraphIntrinsics (nothing is laid out here).
package androidx.compose.ui.text.platform;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.text.font.FontFamily;
import java.util.List;

public final class AndroidParagraphIntrinsics {
    public AndroidParagraphIntrinsics(String text, Object style, List spanStyles, List placeholders,
            FontFamily.Resolver fontResolver, Density density) {
    }
}
