// Stand-in: Compose's FontScaleConverterFactory; it has no tables here, so callers use a linear converter.
package androidx.compose.ui.unit.fontscaling;

public final class FontScaleConverterFactory {
    public static final FontScaleConverterFactory INSTANCE = new FontScaleConverterFactory();

    private FontScaleConverterFactory() {
    }

    public Object forScale(float fontScale) {
        return null;
    }
}
