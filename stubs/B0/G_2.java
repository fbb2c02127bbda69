// Stand-in: a Compose ui-text internal under its shrunk name, kept because its Compose name is not known (a = its shared instance).
package B0;

public final class G_2 {
    public static final E_2 a = new E_2();

    private G_2() {
    }
}
