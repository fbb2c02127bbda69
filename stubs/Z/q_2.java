// Stand-in: Compose's Brush under its shrunk name (type only).
package Z;

public interface q_2 {
}
