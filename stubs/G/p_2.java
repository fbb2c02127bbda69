// Stand-in: Compose's ComposerImpl under its shrunk name; the only composer class that is made, so it is also a runtime.UiComposer and a runtime.Composer. P is compoundKeyHash and O_3 inserting.
package G;

import runtime.LocalMap;

public final class p_2 extends runtime.UiComposer {
    /** compoundKeyHash. */
    public int P;
    /** inserting. */
    public boolean O_3;

    public p_2(runtime.Recomposer recomposer) {
        super(recomposer);
    }

    @Override
    protected void onFieldsChanged() {
        P = compoundKeyHash;
        O_3 = inserting;
    }

    /** end(isNode). */
    public void p(boolean isNode) {
        end(isNode);
    }

    /** startReplaceGroup(key). */
    public void Q(int key) {
        startReplaceGroup(key);
    }

    /** rememberedValue(). */
    public Object G() {
        return rememberedValue();
    }

    /** updateRememberedValue(value). */
    public void a0(Object value) {
        updateRememberedValue(value);
    }

    /** changedInstance(value). */
    public boolean h(Object value) {
        return changedInstance(value);
    }

    /** changed(value). */
    public boolean f(Object value) {
        return changed(value);
    }

    /** skipToGroupEnd(). */
    public void L() {
        skipToGroupEnd();
    }

    /** getSkipping(). */
    public boolean x() {
        return getSkipping();
    }

    /** startReusableNode(). */
    public void U() {
        startReusableNode();
    }

    /** useNode(). */
    public void d0() {
        useNode();
    }

    /** createNode(factory). */
    public void l(Object factory) {
        createNode(factory);
    }

    /** currentCompositionLocalMap(). */
    public LocalMap m() {
        return currentCompositionLocalMap();
    }
}
