// Stand-in: Compose's TextFieldValue under a renamed name (text and packed selection).
package editing;

import androidx.compose.ui.text.AnnotatedString;

public class EditValue {
    public AnnotatedString text;
    public long selection;
}
