// Stand-in: Compose's Arrangement.Horizontal under a renamed name (type only).
package layouts;

public interface HorizontalArrangement {
}
