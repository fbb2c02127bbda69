// Stand-in: Compose's selection-handle state (the handle's offset provider) under a renamed name (type only).
package selection;

public interface HandleState {
}
