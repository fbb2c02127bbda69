// Stand-in: Compose's PaddingValuesImpl, what PaddingKt.PaddingValues(start, top, end, bottom) makes; a tag, since nothing is laid out here.
package androidx.compose.foundation.layout;

final class PaddingValuesImpl implements PaddingValues {
    /**
     * The four values are dropped; the library keeps them.
     */
    PaddingValuesImpl(float start, float top, float end, float bottom) {
    }
}
