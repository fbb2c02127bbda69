// Stand-in: Compose's BiasAlignment; one tag object stands for every alignment (see Alignment.Companion), since nothing is laid out here.
package androidx.compose.ui;

public final class BiasAlignment implements Alignment, Alignment.Vertical, Alignment.Horizontal {
    BiasAlignment() {
    }
}
