// Stand-in: Compose's AndroidParagraph under a renamed name (nothing is laid out here).
package textcore;

public final class TextParagraph {
    public TextParagraph(paragraphs.ParagraphIntrinsics intrinsics, int maxLines, boolean ellipsis, long constraints) {
    }
}
