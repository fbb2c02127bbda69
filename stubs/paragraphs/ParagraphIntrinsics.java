// Stand-in: Compose's AndroidParagraphIntrinsics under a renamed name (nothing is laid out here).
package paragraphs;

import java.util.List;

public final class ParagraphIntrinsics {
    public ParagraphIntrinsics(String text, Object style, List spanStyles, List placeholders,
            fonts.FontFamilyResolver fontResolver, units.Density density) {
    }
}
