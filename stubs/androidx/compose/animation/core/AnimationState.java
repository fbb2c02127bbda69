// Stand-in: Compose's AnimationState, as the magnifier's position animation in text selection reads it: the state behind its value (value$delegate) and its isRunning flag.
package androidx.compose.animation.core;

import androidx.compose.runtime.State;

/**
 * Bare public fields, where the library exposes value and isRunning as read-only properties.
 */
public class AnimationState {
    public State value$delegate;
    public boolean isRunning;
}
