// Stand-in: Compose's Composer under a renamed name, with the other member names its callers use; between runtime.Composer and G.p_2 in one class chain.
package runtime;

public abstract class UiComposer extends Composer {
    protected UiComposer(Recomposer recomposer) {
        super(recomposer);
    }

    public void startGroup(int key) {
        startReplaceGroup(key);
    }

    public boolean isSkipping() {
        return false;
    }

    public LocalMap currentLocalMap() {
        return currentCompositionLocalMap();
    }
}
