// Stand-in: Compose's OffsetProvider (a selection handle's offset provider; type only).
package androidx.compose.foundation.text.selection;

/**
 * No provide() method, unlike Compose's.
 */
public interface OffsetProvider {
}
