// Stand-in: a Compose foundation text internal under its shrunk name (k() = its onDispose step).
package B;

public class Y_2 {
    public void k() {
    }
}
