// Stand-in: Compose's AndroidUriHandler under its shrunk name; a is the context that opens links.
package s0;

public final class c0_2 {
    public final android.content.Context a;

    public c0_2(android.content.Context context) {
        this.a = context;
    }
}
