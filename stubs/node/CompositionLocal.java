// Stand-in: Compose's ComposeUiNode.Constructor (the LayoutNode factory type) under a renamed name.
package node;

public interface CompositionLocal extends kotlin.jvm.functions.Function0<Object> {
}
