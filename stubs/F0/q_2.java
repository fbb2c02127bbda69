// Stand-in: Compose's FontFamily under its shrunk name (type only; text.FontSet is its class).
package F0;

public interface q_2 {
}
