// Stand-in: R8 string outline: the first and last characters of a text around an ellipsis.
package format;

public final class EllipsisUtils {
    private EllipsisUtils() {
    }

    /** The first start and the last end characters joined by "…", as the app shortens codes elsewhere. */
    public static String ellipsize(int start, int end, String text) {
        int length = text.length();
        return text.substring(0, Math.min(start, length)) + "\u2026" + text.substring(length - Math.min(end, length));
    }
}
