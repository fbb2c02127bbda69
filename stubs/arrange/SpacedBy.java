// Stand-in: Compose's Arrangement.spacedBy(dp) under a renamed name.
package arrange;

public class SpacedBy extends r.g_2 {
    public SpacedBy(float space) {
        super((int) space);
    }
}
