// Stand-in: Compose's Arrangement.spacedBy(dp) under a renamed name.
package layouts;

public class SpacedArrangement extends r.g_2 {
    public SpacedArrangement(int space) {
        super(space);
    }
}
