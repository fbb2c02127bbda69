// Stand-in: Compose's ComposableLambda seen as a (Composer, Int) -> Unit function, under a renamed name.
package lambdas;

public interface ComposableBlock extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
