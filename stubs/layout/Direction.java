// Stand-in: Compose's LayoutDirection under a renamed name (type only; direction.ResolvedDirection is its class).
package layout;

public interface Direction {
}
