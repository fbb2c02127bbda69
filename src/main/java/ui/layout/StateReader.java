package ui.layout;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.animation.core.AnimationState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StateReader extends Lambda implements Function0 {
    public final int kind;
    public final AnimationState holder;

    public StateReader(AnimationState holder, int kind) {
        super(0);
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        // Kind 0 returns the current position wrapped in a new Offset. Every other kind only sets
        // isRunning to false and returns Unit.
        switch (this.kind) {
            case 0:
                long selectionCursorRenderOffset = ((Offset) this.holder.value$delegate.getValue()).packedValue;
                return new Offset(selectionCursorRenderOffset);
            case 1:
                this.holder.isRunning = false;
                return Unit.INSTANCE;
            default:
                this.holder.isRunning = false;
                return Unit.INSTANCE;
        }
    }
}
