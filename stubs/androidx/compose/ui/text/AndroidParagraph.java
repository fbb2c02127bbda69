// Stand-in: Compose's AndroidParagraph (nothing is laid out here).
package androidx.compose.ui.text;

import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics;

public final class AndroidParagraph {
    public AndroidParagraph(AndroidParagraphIntrinsics intrinsics, int maxLines, boolean ellipsis, long constraints) {
    }
}
