/*
 * Holds the app's shared colors and text styles as static constants on an abstract class that is
 * never instantiated, so screens read them directly, for example AppStyles.amountStyle. Colors are
 * stored as long values, and four variants are alpha copies of primaryColor. A static block runs
 * once at class load, after every field initializer above it. It builds a font family from two
 * font resources and then derives six TextStyles from the colors and that family.
 */
package app.bluetooth;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontListFontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.payment.ui.PaymentUiKt;

public abstract class AppStyles {
    public static final long surfaceColor = ColorKt.Color(4280237055L);
    public static final long primaryColor = Color.Companion.getBlack();
    /**
     * If this came before primaryColor, it would read 0 and every derived alpha would be wrong.
     * The same holds for the other Color.copy fields.
     */
    public static final long primaryMuted = Color.copy(primaryColor, 0.72f);
    public static final long primarySubtle = Color.copy(primaryColor, 0.52f);
    public static final long successColor = ColorKt.Color(6, 16, 150, 76);
    public static final long errorColor = ColorKt.Color(0, 10, 100, 71);
    public static final long primaryFaint = Color.copy(primaryColor, 0.18f);
    public static final long primaryTint = Color.copy(primaryColor, 0.34f);
    public static final long highlightColor = ColorKt.Color(4294959437L);
    /**
     * Set in the static block. bodyStyle, captionStyle and amountStyle reference it, while
     * titleStyle, headingStyle and labelStyle pass null in that position.
     */
    public static final FontListFontFamily fontFamily;
    public static final TextStyle titleStyle;
    public static final TextStyle headingStyle;
    public static final TextStyle bodyStyle;
    public static final TextStyle labelStyle;
    public static final TextStyle captionStyle;
    public static final TextStyle amountStyle;

    static {
        FontWeight medium = FontWeight.Companion.getMedium();
        FontWeight normal = FontWeight.Companion.getNormal();
        // The list pairs one font resource with normal weight and one with medium weight, so the
        // family has a face for each weight the styles below ask for.
        List fonts = Arrays.asList(PaymentUiKt.Font(2131034113, normal), PaymentUiKt.Font(2131034112, medium));
        Intrinsics.checkNotNullExpressionValue(fonts, "asList(...)");
        // The styles built below read fontFamily, so it is assigned here first.
        fontFamily = new FontListFontFamily(fonts);
        titleStyle = new TextStyle(primaryColor, PaymentUiKt.toTextUnitInt(14), null, null, 0L, 0, PaymentUiKt.toTextUnitInt(20), 16646140);
        headingStyle = new TextStyle(primaryMuted, PaymentUiKt.toTextUnit(12.5d), null, null, 0L, 0, PaymentUiKt.toTextUnitInt(18), 16646140);
        bodyStyle = new TextStyle(primarySubtle, PaymentUiKt.toTextUnit(10.5d), null, fontFamily, PaymentUiKt.toTextUnit(1.4d), 0, 0L, 16777052);
        // labelStyle and amountStyle are the only styles given the medium weight; the others pass
        // null there.
        labelStyle = new TextStyle(primaryColor, PaymentUiKt.toTextUnitInt(17), medium, null, 0L, 0, 0L, 16777208);
        captionStyle = new TextStyle(primaryColor, PaymentUiKt.toTextUnitInt(14), null, fontFamily, 0L, 0, 0L, 16777180);
        amountStyle = new TextStyle(
                primaryColor,
                PaymentUiKt.toTextUnitInt(38),
                medium,
                fontFamily,
                PaymentUiKt.toTextUnitInt(-1),
                0,
                0L,
                16777048);
    }
}
