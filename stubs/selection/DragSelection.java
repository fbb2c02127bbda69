// Stand-in: Compose's mouse-drag selection lambda (text selection) under a renamed name; no pointer input reaches the app here.
package selection;

public final class DragSelection {
    public DragSelection(core.MouseSelectionObserver observer, int kind, ClickAdjustments adjustment) {
    }
}
