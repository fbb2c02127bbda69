// Stand-in: Compose's the ComposeUiNode SetCompositeKeyHash setter type under a renamed name.
package node;

public interface HashSetter extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
