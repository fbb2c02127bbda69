// Stand-in: Compose's HandlePositionProvider (a popup position provider) under a renamed name.
package selection;

public final class HandlePosition {
    public HandlePosition(modifiers.Alignment alignment, HandleState state) {
    }
}
