// Stand-in: Compose's MouseSelectionObserver of a text field (its selection manager) under a renamed name.
package core;

public class MouseSelectionObserver {
    public Object manager;

    public void updateSelection(editing.EditValue value, long position, boolean isStartOfSelection, selection.ClickAdjustments adjustment) {
    }
}
