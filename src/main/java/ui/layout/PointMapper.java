package ui.layout;

import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.animation.core.AnimationVector2D;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class PointMapper extends Lambda implements Function1 {
    public final int kind;

    /**
     * arity is passed to Lambda. All three shared instances use 1.
     */
    public PointMapper(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    public static final PointMapper OFFSET_TO_VECTOR = new PointMapper(1, 0);
    public static final PointMapper VECTOR_TO_OFFSET = new PointMapper(1, 1);
    public static final PointMapper NO_OP = new PointMapper(1, 2);

    @Override
    public final Object invoke(Object argument) {
        // Kind 0 maps an Offset to an AnimationVector2D, and an unspecified offset becomes
        // UNSPECIFIED_VECTOR, which is NaN on both axes. Kind 1 packs an AnimationVector2D back into an
        // Offset. Any other kind ignores its receiver.
        switch (this.kind) {
            case 0:
                long offset = ((Offset) argument).packedValue;
                return OffsetKt.isSpecified(offset)
                        ? new AnimationVector2D(Offset.getX(offset), Offset.getY(offset))
                        : SelectionMagnifierDefaults.UNSPECIFIED_VECTOR;
            case 1:
                AnimationVector2D point = (AnimationVector2D) argument;
                long pos = OffsetKt.Offset(point.v1, point.v2);
                return new Offset(pos);
            default:
                SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) argument;
                return Unit.INSTANCE;
        }
    }
}
