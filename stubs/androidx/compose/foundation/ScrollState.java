// Stand-in: Compose's ScrollState (type only; one shared state, since nothing scrolls here).
package androidx.compose.foundation;

/**
 * No scroll position here; the library's state holds value and maxValue.
 */
public final class ScrollState {
}
