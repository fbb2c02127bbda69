// Stand-in: Compose's Alignment.Horizontal under a renamed name (type only).
package modifiers;

public interface HorizontalAlign {
}
