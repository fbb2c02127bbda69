// Stand-in: ZXing's FormatException factory; hands on to FormatException.getFormatInstance().
package errors;

import com.google.zxing.FormatException;

public final class ErrorFactory {
    private ErrorFactory() {
    }

    public static FormatException create() {
        return FormatException.getFormatInstance();
    }
}
