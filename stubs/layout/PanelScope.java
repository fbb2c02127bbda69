// Stand-in: Compose's ColumnScope under a renamed name (the receiver of column content; r.v_2.INSTANCE is the one instance).
package layout;

public interface PanelScope {
}
