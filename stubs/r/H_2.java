// Stand-in: Compose's PaddingValues under its shrunk name (type only).
package r;

public interface H_2 {
}
