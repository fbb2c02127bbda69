// Stand-in: Compose's AndroidParagraphIntrinsics under a renamed name (nothing is laid out here).
package paragraphs;

import androidx.compose.ui.unit.Density;
import java.util.List;

public final class ParagraphIntrinsics {
    public ParagraphIntrinsics(String text, Object style, List spanStyles, List placeholders,
            fonts.FontFamilyResolver fontResolver, Density density) {
    }
}
