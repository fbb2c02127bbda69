// Stand-in: Compose's PersistentCompositionLocalMap under its shrunk name (what Composer.currentCompositionLocalMap returns).
package G;

public interface m0_2 {
}
