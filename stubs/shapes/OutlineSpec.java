// Stand-in: Compose's Outline under a renamed name.
package shapes;

public class OutlineSpec {
}
