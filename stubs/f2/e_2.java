// Stand-in: Kotlin's Function2 under its shrunk name; the single method f() is invoke(), so one lambda object passes both ways.
package f2;

public interface e_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object f(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return f(p1, p2);
    }
}
