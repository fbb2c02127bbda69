// Stand-in: Compose's MutableInteractionSource under its shrunk name (b = tryEmit); nothing listens to interactions here.
package q;

public class i_2 {
    public boolean b(Object interaction) {
        return true;
    }
}
