// Stand-in: Compose's MutableInteractionSource; nothing listens to interactions here.
package androidx.compose.foundation.interaction;

public class MutableInteractionSource {
    public boolean tryEmit(Object interaction) {
        // Always reports success and emits to no one; the library's emits to its collectors.
        return true;
    }
}
