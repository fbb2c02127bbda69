/*
 * Implements several unrelated callbacks in one class, with the kind field choosing the behaviour:
 * ProfileInstaller diagnostic and result logging, a rectangular Compose Shape, a package signature
 * lookup and a matcher that always returns false. Kind 17 silences both ProfileInstaller
 * callbacks, and kind 8 names the instance RectangleShape in toString. Static helpers add
 * piecewise-linear interpolation over lookup tables and Typeface construction from a Compose
 * family name, weight and style.
 */
package app.orders;


import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.geometry.RectKt;



import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Typeface;
import android.util.Log;

import compat.CompatCallback;

import androidx.profileinstaller.ProfileInstaller;

import app.wallet.ui.WalletUiUtils;


import java.io.Serializable;
import java.util.Arrays;

public class PlatformHelper
        implements ProfileInstaller.DiagnosticsCallback, Shape, CompatCallback {
    public final int kind;

    public PlatformHelper(int kind) {
        this.kind = kind;
    }

    // Only the compressed-profile diagnostic is reported, so the code is not read.
    @Override
    public void onDiagnosticReceived(int code, Object data) {
        switch (this.kind) {
            case 17:
                break;
            default:
                Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
                break;
        }
    }

    /**
     * Returns a rectangle from the origin spanning the whole size, ignoring layout direction and
     * density.
     */
    @Override
    public Outline createOutline(
            long size,
            LayoutDirection layoutDirection,
            Density density) {
        return new Outline.Rectangle(RectKt.Rect(0L, size));
    }

    @Override
    public void onResultReceived(int resultCode, Object diagnosticArg) {
        // Kind 17 ignores results; any other kind logs the name of the result code under the
        // ProfileInstaller tag.
        switch (this.kind) {
            case 17:
                break;
            default:
                // Codes without a case, such as 9, leave the message empty.
                String message = "";
                switch (resultCode) {
                    case 1:
                        message = "RESULT_INSTALL_SUCCESS";
                        break;
                    case 2:
                        message = "RESULT_ALREADY_INSTALLED";
                        break;
                    case 3:
                        message = "RESULT_UNSUPPORTED_ART_VERSION";
                        break;
                    case 4:
                        message = "RESULT_NOT_WRITABLE";
                        break;
                    case 5:
                        message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                        break;
                    case 6:
                        message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                        break;
                    case 7:
                        message = "RESULT_IO_EXCEPTION";
                        break;
                    case 8:
                        message = "RESULT_PARSE_EXCEPTION";
                        break;
                    case 10:
                        message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                        break;
                    case 11:
                        message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                        break;
                }
                // Codes 6, 7 and 8 are logged as errors with diagnosticArg cast to Throwable, so
                // for those codes it must be a Throwable or null; all other codes go to the debug
                // log.
                if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
                    Log.e("ProfileInstaller", message, (Throwable) diagnosticArg);
                } else {
                    Log.d("ProfileInstaller", message);
                }
                break;
        }
    }

    public Signature[] getSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        // GET_SIGNATURES requests the package's signing signatures; an unknown packageName raises
        // NameNotFoundException.
        return packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
    }

    public boolean matches(CharSequence input) {
        return false;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 8:
                return "RectangleShape";
            default:
                return super.toString();
        }
    }

    // Piecewise-linear lookup of |value| in xArray -> yArray; the result keeps the sign of value.
    public static final float interpolate(float value, float[] xArray, float[] yArray) {
        float absx = Math.abs(value);
        float signum = Math.signum(value);
        int index = Arrays.binarySearch(xArray, absx);
        float result;
        if (index >= 0) {
            result = signum * yArray[index];
        } else {
            // A miss returns -(insertion point) - 1, so upper is the first x greater than absx and
            // lower is the one before it.
            int upper = -(index + 1);
            int lower = upper - 1;
            result = 0.0F;
            if (lower >= xArray.length - 1) {
                // Past the table: extrapolate with the slope of the last point.
                float lastX = xArray[xArray.length - 1];
                float lastY = yArray[xArray.length - 1];
                // Uses value rather than absx, so the sign carries through; with the table above,
                // value 3 gives 20/2*3 = 30, and a last x of 0 leaves the result at 0.
                if (lastX != 0.0F) {
                    result = lastY / lastX * value;
                }
            } else {
                float startX;
                float endX;
                float startY;
                float endY;
                // Below the first x the segment starts at (0, 0); with the table above, value 0.5
                // gives 5.
                if (lower == -1) {
                    endX = xArray[0];
                    endY = yArray[0];
                    startX = 0.0F;
                    startY = 0.0F;
                } else {
                    startX = xArray[lower];
                    endX = xArray[upper];
                    startY = yArray[lower];
                    endY = yArray[upper];
                }
                // The fraction is clamped to [0, 1], and equal endpoints use 0 to avoid dividing
                // by zero.
                result = signum
                        * ((endY - startY)
                        * Math.max(0.0F, Math.min(1.0F, startX == endX ? 0.0F : (absx - startX) / (endX - startX)))
                        + startY);
            }
        }
        return result;
    }

    public static Typeface createTypeface(
            String familyName,
            FontWeight weight,
            int style) {
        // Normal style and weight with no family name reuse Typeface.DEFAULT. Otherwise the named
        // family, or DEFAULT when the name is null, is re-created at the exact numeric weight, and
        // italic when style equals 1.
        if (FontStyle.equals(style, 0)
                && Intrinsics.areEqual(weight, FontWeight.Companion.getNormal())
                && (familyName == null || familyName.length() == 0)) {
            return Typeface.DEFAULT;
        }
        Typeface typeface = familyName == null
                ? Typeface.DEFAULT
                : Typeface.create(familyName, 0);
        return Typeface.create(
                typeface,
                weight.weight,
                FontStyle.equals(style, 1)
        );
    }

    public static Typeface createTypefaceWithFallback(
            String familyName,
            FontWeight weight,
            int style) {
        if (FontStyle.equals(style, 0)
                && Intrinsics.areEqual(weight, FontWeight.Companion.getNormal())
                && (familyName == null || familyName.length() == 0)) {
            return Typeface.DEFAULT;
        }
        // The style int comes from WalletUiUtils.resolveTypefaceStyle, and a null or empty family
        // falls back to the platform default family with that style.
        int fontStyle =
        WalletUiUtils.resolveTypefaceStyle(style, weight);
        return familyName == null || familyName.length() == 0
                ? Typeface.defaultFromStyle(fontStyle)
                : Typeface.create(familyName, fontStyle);
    }

    private final void onDiagnostic(int code, Serializable profileSourceLocation) {
    }

    private final void reset() {
    }

    public static PlatformHelper instance = null;
}
