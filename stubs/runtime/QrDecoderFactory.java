// Stand-in: zxing-android-embedded's DefaultDecoderFactory (the formats the scanner accepts).
package runtime;

import java.util.Collection;

public final class QrDecoderFactory {
    public Collection formats;
}
