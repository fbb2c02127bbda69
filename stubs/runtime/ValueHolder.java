// Stand-in: Compose's MutableIntState under a renamed name.
package runtime;

public interface ValueHolder {
}
