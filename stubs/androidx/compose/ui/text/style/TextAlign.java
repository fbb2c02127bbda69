// Stand-in: Compose's TextAlign (a value class, e.g. 3 = Center; box makes the boxed value); nothing is laid out here.
package androidx.compose.ui.text.style;

/**
 * equals is not overridden, so two boxes of one value differ, unlike the boxes of Compose's value
 * class.
 */
public final class TextAlign {
    private final int value;

    private TextAlign(int value) {
        this.value = value;
    }

    public static TextAlign box(int value) {
        return new TextAlign(value);
    }
}
