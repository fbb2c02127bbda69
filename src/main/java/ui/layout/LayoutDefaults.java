package ui.layout;

import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.animation.core.AnimationVector2D;
import app.view.SolanaWallet;

/** Default values for selection handle positions. */
public abstract class LayoutDefaults {
    /** Point used for an offset that is not specified. */
    public static final AnimationVector2D UNSET_POINT = new AnimationVector2D(Float.NaN, Float.NaN);

    /** Built from the offset-to-point and point-to-offset mappers. */
    public static final SolanaWallet DEFAULT_SPEC =
            new SolanaWallet(PointMapper.POSITION_TO_POINT, 20, PointMapper.POINT_TO_POSITION);

    /** An offset of 0.01 on both axes. */
    public static final long DEFAULT_DURATION = OffsetKt.Offset(0.01f, 0.01f);
    /**
     * Wraps the packed 0.01 offset in an Offset. The value is computed once, when the class loads.
     */
    public static final SpringSpec DEFAULT_INFO = new SpringSpec(new Offset(DEFAULT_DURATION));
}
