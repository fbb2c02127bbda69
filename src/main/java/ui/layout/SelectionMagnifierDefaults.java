package ui.layout;

import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.animation.core.AnimationVector2D;
import app.view.SolanaWallet;

/** The selection magnifier's animation values. */
public abstract class SelectionMagnifierDefaults {
    /** Vector used for an offset that is not specified. */
    public static final AnimationVector2D UNSPECIFIED_VECTOR = new AnimationVector2D(Float.NaN, Float.NaN);

    /** Built from the offset-to-vector and vector-to-offset mappers. */
    public static final SolanaWallet OFFSET_CONVERTER =
            new SolanaWallet(PointMapper.OFFSET_TO_VECTOR, 20, PointMapper.VECTOR_TO_OFFSET);

    /** An offset of 0.01 on both axes. */
    public static final long DISPLACEMENT_THRESHOLD = OffsetKt.Offset(0.01f, 0.01f);
    /**
     * Wraps the packed 0.01 offset in an Offset. The value is computed once, when the class loads.
     */
    public static final SpringSpec SPRING_SPEC = new SpringSpec(new Offset(DISPLACEMENT_THRESHOLD));
}
