// Stand-in: Compose's PaddingValues(start, top, end, bottom) under a renamed name; a tag, since nothing is laid out here.
package arrange;

public final class Padding implements r.H_2 {
    public Padding(float start, float top, float end, float bottom) {
    }
}
