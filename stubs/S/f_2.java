// Stand-in: Compose's Alignment.Vertical under its shrunk name (type only).
package S;

public interface f_2 {
}
