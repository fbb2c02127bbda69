// Stand-in: Kotlin's Function1 under a renamed package (the same runtime type as kotlin.jvm.functions.Function1).
package functions;

public interface Block1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
