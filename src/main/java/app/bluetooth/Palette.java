package app.bluetooth;

import androidx.compose.ui.text.TextStyle;


/** The colours and text styles of the Bluetooth and scanner cards, taken from AppStyles. */
public abstract class Palette {
    public static final TextStyle BODY = AppStyles.bodyStyle;
    public static final TextStyle MONO_LARGE = AppStyles.titleStyle;
    public static final long SURFACE = AppStyles.surfaceColor;
    public static final long ACCENT = AppStyles.successColor;
    public static final long MUTED = AppStyles.primaryMuted;
    public static final long STATUS = AppStyles.primarySubtle;
    public static final long TRACK_OFF = AppStyles.primaryFaint;
    public static final long OUTLINE = AppStyles.primaryTint;
    public static final long ERROR = AppStyles.errorColor;
}
