// Stand-in: Compose's a ComposeUiNode setter (Function2<node, value, Unit>) type under a renamed name.
package nodes;

public interface Shape extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
