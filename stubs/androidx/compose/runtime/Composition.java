// Stand-in: Compose's Composition (the type of a compose view's composition; reached only from dispose branches).
package androidx.compose.runtime;

/**
 * Compose's Composition also has isDisposed and hasInvalidations; this one has only dispose.
 */
public interface Composition {
    void dispose();
}
