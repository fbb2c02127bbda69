// Stand-in: the magnifier's animation holder in Compose's text selection: the animated position's state and a running flag.
package animation;

public class PositionHolder {
    public runtime.ReadableState positionState;
    public boolean running;
}
