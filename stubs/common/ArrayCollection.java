// Stand-in: Kotlin's ArrayAsCollection (a collection view of an array; package-private in the stdlib jar, so a java.util view here).
package common;

import java.util.AbstractList;

public final class ArrayCollection<T> extends AbstractList<T> {
    private final T[] values;

    public ArrayCollection(T[] values, boolean isVarargs) {
        this.values = values;
    }

    @Override
    public T get(int index) {
        return values[index];
    }

    @Override
    public int size() {
        return values.length;
    }
}
