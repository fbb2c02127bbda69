// Stand-in: Compose's Arrangement.spacedBy(dp) under a renamed name.
package layout;

public class SpacedBy extends r.g_2 {
    public SpacedBy(int space) {
        super(space);
    }
}
