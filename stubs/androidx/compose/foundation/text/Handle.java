// Stand-in: Compose's Handle (the selection handle kind, an enum there; type only here).
package androidx.compose.foundation.text;

/**
 * An interface here; the library's Handle is an enum.
 */
public interface Handle {
}
