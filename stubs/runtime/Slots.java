// Stand-in: Compose's Composer.Companion (Composer.Empty) under a renamed name.
package runtime;

public final class Slots {
    public static final EmptyMarker EMPTY = new EmptyMarker();

    private Slots() {
    }
}
