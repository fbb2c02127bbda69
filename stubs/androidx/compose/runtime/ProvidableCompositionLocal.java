// Stand-in: Compose's ProvidableCompositionLocal (a CompositionLocal a provider can give a value with provides).
package androidx.compose.runtime;

public class ProvidableCompositionLocal extends CompositionLocal {
    /** The stand-in's own constructor, naming the local for debugging; CompositionLocalKt.compositionLocalOf makes an unnamed one. */
    public ProvidableCompositionLocal(Object defaultFactory, String name) {
        super(defaultFactory, name);
    }

    public ProvidedValue provides(Object value) {
        return new ProvidedValue(this, value);
    }
}
