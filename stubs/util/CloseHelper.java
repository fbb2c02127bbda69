// Stand-in: Kotlin's CloseableKt under a renamed package; closeFinally keeps its name.
package util;

import java.io.Closeable;
import kotlin.io.CloseableKt;

public final class CloseHelper {
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
