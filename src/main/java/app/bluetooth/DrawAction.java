package app.bluetooth;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import app.offline.Navigator;
import app.offline.Screen;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 fills the draw scope with the owner's brush. Other kinds hand the event to the owner
 * navigator's replaceWith.
 */
public final class DrawAction implements Function1 {
    public final int kind;
    public final Object owner;

    public DrawAction(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object event) {
        switch (kind) {
            case 0:
                DrawScope drawScope = (DrawScope) event;
                Intrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
                Brush brush = (Brush) owner;
                DrawScope.drawRect(drawScope, brush, 0L, 0L, 0.0f, null, 126);
                return Unit.INSTANCE;
            default:
                // For any kind but 0, owner must be a Navigator and event a Screen,
                // or the casts fail.
                Screen screen = (Screen) event;
                Intrinsics.checkNotNullParameter(screen, "it");
                Navigator navigator = (Navigator) owner;
                navigator.replaceWith(screen);
                return Unit.INSTANCE;
        }
    }
}
