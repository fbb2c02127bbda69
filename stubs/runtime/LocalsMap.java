// Stand-in: Compose's PersistentCompositionLocalMap under a renamed name.
package runtime;

public interface LocalsMap {
}
