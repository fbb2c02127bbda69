// Stand-in: Compose's Handle (selection handle kind) under a renamed name (type only).
package selection;

public interface SelectionHandle {
}
