// Stand-in: Compose's SpacerKt (Spacer, here drawing a handle) under a renamed name; nothing is drawn, so it emits nothing.
package arrange;

public final class Spacers {
    private Spacers() {
    }

    public static void draw(Object composer, Object modifier) {
    }
}
