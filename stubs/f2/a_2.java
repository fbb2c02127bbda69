// Stand-in: Kotlin's Function0 under its shrunk name; the single method a() is invoke(), so one lambda object passes both ways.
package f2;

public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
