// Stand-in: Compose's State (a readable state value) under its shrunk name.
package G;

public interface V0_2 {
    Object getValue();
}
