// Stand-in: Kotlin's Function0 under a renamed package (the same runtime type as kotlin.jvm.functions.Function0).
package functions;

public interface Block0 extends kotlin.jvm.functions.Function0<Object> {
}
