// Stand-in: Kotlin's Function2 under a renamed package (the same runtime type as kotlin.jvm.functions.Function2).
package functions;

public interface Block2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
