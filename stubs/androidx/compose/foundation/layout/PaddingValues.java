// Stand-in: Compose's PaddingValues (type only).
package androidx.compose.foundation.layout;

/**
 * Empty here; the library's interface declares the calculate…Padding methods.
 */
public interface PaddingValues {
}
