// Stand-in: Compose's FontScaleConverterFactory under a renamed name; it has no tables here, so callers use a linear converter.
package fontscale;

public final class FontScaleConverters {
    private FontScaleConverters() {
    }

    public static Object forScale(float fontScale) {
        return null;
    }
}
