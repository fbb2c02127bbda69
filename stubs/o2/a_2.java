// Stand-in: Kotlin's Charsets under its shrunk name; a = UTF_8.
package o2;

import java.nio.charset.Charset;
import kotlin.text.Charsets;

public final class a_2 {
    public static final Charset a = Charsets.UTF_8;
}
