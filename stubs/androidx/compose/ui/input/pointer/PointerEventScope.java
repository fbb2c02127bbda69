// Stand-in: Compose's PointerEventScope (type only; AwaitPointerEventScope is its class here).
package androidx.compose.ui.input.pointer;

public interface PointerEventScope {
}
