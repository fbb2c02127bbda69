// Stand-in: Kotlin's Function3 under a renamed package (the same runtime type as kotlin.jvm.functions.Function3).
package functions;

public interface Block3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
