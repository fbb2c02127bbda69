// Stand-in: Compose's Arrangement.Horizontal under its shrunk name (type only).
package r;

public interface b_2 {
}
