// Stand-in: Compose's MutableState under its shrunk name (a runtime.MutableValue; runtime.MutableState extends it).
package G;

public interface b0_2 extends V0_2, runtime.MutableValue {
    @Override
    Object getValue();

    @Override
    void setValue(Object value);
}
