// Stand-in: Compose's TextFieldValue (its annotated text and packed selection).
package androidx.compose.ui.text.input;

import androidx.compose.ui.text.AnnotatedString;

public class TextFieldValue {
    public AnnotatedString annotatedString;
    public long selection;
}
