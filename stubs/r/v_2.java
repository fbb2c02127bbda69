// Stand-in: Compose's ColumnScope under its shrunk name; INSTANCE (ColumnScopeInstance) is the receiver column content gets.
package r;

public final class v_2 implements layout.PanelScope {
    public static final v_2 INSTANCE = new v_2();

    private v_2() {
    }
}
