// Stand-in: Compose's Arrangement.Horizontal under a renamed name (type only).
package layout;

public interface HorizontalArrangement {
}
