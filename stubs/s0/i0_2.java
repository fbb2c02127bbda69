// Stand-in: Compose's ClipboardManager under its shrunk name.
package s0;

public interface i0_2 {
    /** The clip's text, or null when the clipboard holds none. */
    A0.g_2 getText();

    void setText(A0.g_2 text);
}
