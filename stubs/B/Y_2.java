// Stand-in: a Compose foundation text internal under a short name, kept because its Compose name is not known (k() = its onDispose step).
package B;

public class Y_2 {
    public void k() {
    }
}
