// Stand-in: Compose's AwaitPointerEventScope under a renamed name (no pointer input reaches the app here).
package pointer;

public abstract class AwaitScope implements PointerEventScope {
    /** The pointer-input node the scope reads the current event from. */
    public Owner owner;

    public abstract Object awaitEvent(PointerPass pass);

    public abstract androidx.compose.ui.platform.AndroidViewConfiguration viewConfiguration();

    public static class Owner {
        public PointerEvent lastEvent;
    }
}
