// Stand-in: Compose's Composer.Companion (Composer.Empty) under a renamed name; the same marker object as runtime.Slots.EMPTY.
package runtime;

public final class Empties {
    public static final EmptyMarker instance = Slots.EMPTY;

    private Empties() {
    }
}
