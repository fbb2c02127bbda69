// Stand-in: the magnifier's animation holder in Compose's text selection: the animated position's state and a running flag.
package animation;

import androidx.compose.runtime.State;

public class PositionHolder {
    public State positionState;
    public boolean running;
}
