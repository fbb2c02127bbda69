// Stand-in: Compose's a ComposeUiNode setter (Function2<node, value, Unit>) type under its shrunk name.
package r0;

public interface h_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
