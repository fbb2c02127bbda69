// Stand-in: Compose's AndroidCompositionLocals_androidKt with its shrunk field b = LocalContext (here the activity).
package androidx.compose.ui.platform;

import androidx.compose.runtime.ProvidableCompositionLocal;


public final class AndroidCompositionLocals_androidKt {
    public static final ProvidableCompositionLocal b = new ProvidableCompositionLocal(null, "LocalContext");

    private AndroidCompositionLocals_androidKt() {
    }
}
