// Stand-in: Compose's SaveableStateRegistry under a renamed name.
package saveable;

public interface Registry {
    Object consumeRestored(String key);
}
