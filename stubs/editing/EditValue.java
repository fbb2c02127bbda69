// Stand-in: Compose's TextFieldValue under a renamed name (text and packed selection).
package editing;

public class EditValue {
    public textcore.AnnotatedText text;
    public long selection;
}
