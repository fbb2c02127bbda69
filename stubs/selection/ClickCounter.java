// Stand-in: Compose's ClicksCounter (text selection) under a renamed name.
package selection;

public class ClickCounter {
    public Object viewConfig;
    public Object previous;
    public int count;
}
