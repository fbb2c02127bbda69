// Stand-in: Compose's ProvidedValue (a local and the value a provider gives it; made by ProvidableCompositionLocal.provides).
package androidx.compose.runtime;

public final class ProvidedValue {
    final CompositionLocal compositionLocal;
    final Object value;

    ProvidedValue(CompositionLocal compositionLocal, Object value) {
        this.compositionLocal = compositionLocal;
        this.value = value;
    }
}
