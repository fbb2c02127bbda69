// Stand-in: Compose's ClicksCounter (text selection).
package androidx.compose.foundation.text.selection;

public class ClicksCounter {
    public Object viewConfiguration;
    public Object prevClick;
    public int clicks;
}
