// Stand-in: Compose's Placeable (its measured size).
package measure;

public class Placeable {
    public int width;
    public int height;
}
