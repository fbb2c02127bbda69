// Stand-in: Compose's MutableIntState under a renamed name (get() / set(int)).
package runtime;

public interface IntCounter {
    int get();

    void set(int value);
}
