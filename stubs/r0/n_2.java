// Stand-in: Compose's ComposeUiNode.Constructor (the LayoutNode factory type) under its shrunk name.
package r0;

public interface n_2 extends kotlin.jvm.functions.Function0<Object> {
}
