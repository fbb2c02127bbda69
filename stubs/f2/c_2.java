// Stand-in: Kotlin's Function1 under its shrunk name; the single method g() is invoke(), so one lambda object passes both ways.
package f2;

public interface c_2 extends kotlin.jvm.functions.Function1<Object, Object> {
    Object g(Object p1);

    @Override
    default Object invoke(Object p1) {
        return g(p1);
    }
}
