// Stand-in: Compose's Arrangement object; Start, Top and every spacedBy are tags of SpacedAligned, since nothing is laid out here.
package androidx.compose.foundation.layout;

public final class Arrangement {
    public static final Arrangement INSTANCE = new Arrangement();

    /** The one tag behind Start and Top. */
    private static final SpacedAligned Tag = new SpacedAligned(0);

    private Arrangement() {
    }

    public Horizontal getStart() {
        return Tag;
    }

    public Vertical getTop() {
        return Tag;
    }

    /** Spaced by the given dp (a new tag each call). */
    public HorizontalOrVertical spacedBy(float space) {
        // The space is dropped, so all spacings look alike; the library's SpacedAligned keeps it
        // and places children by it.
        return new SpacedAligned(space);
    }

    public interface Horizontal {
    }

    public interface Vertical {
    }

    public interface HorizontalOrVertical extends Horizontal, Vertical {
    }

    public static final class SpacedAligned implements HorizontalOrVertical {
        private SpacedAligned(float space) {
        }
    }
}
