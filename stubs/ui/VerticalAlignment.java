// Stand-in: Compose's Alignment.Vertical under a renamed name (type only).
package ui;

public interface VerticalAlignment {
}
