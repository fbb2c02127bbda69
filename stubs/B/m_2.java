// Stand-in: the R8 outline of Compose's "set the node's composite key hash" step under a shrunk name.
package B;

import androidx.compose.runtime.Composer;

public final class m_2 {
    private m_2() {
    }

    public static void p(int hash, Composer composer, int hash2, Object setter) {
        helpers.NodeHelpers.applyKeyHash(hash, composer, hash2, setter);
    }
}
