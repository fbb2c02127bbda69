// Stand-in: Compose's PointerEventScope (type only; pointer.AwaitScope is its class).
package pointer;

public interface PointerEventScope {
}
