// Stand-in: Compose's Arrangement.spacedBy(dp) under a renamed name.
package layout;

public class ScaffoldInsets extends r.g_2 {
    public ScaffoldInsets(int space) {
        super(space);
    }
}
