// Stand-in: Compose's PointerInputChange (no pointer input reaches the app here).
package pointer;

public class PointerChange {
    public long id;
    public long position;
    public int type;
    public long uptime;
    public void consume() {
    }
}
