// Stand-in: Kotlin's Function3 under its shrunk name; the single method e() is invoke(), so one lambda object passes both ways.
package f2;

public interface f_2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    Object e(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return e(p1, p2, p3);
    }
}
