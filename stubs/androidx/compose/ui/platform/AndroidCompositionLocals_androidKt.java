// Stand-in: Compose's AndroidCompositionLocals_androidKt: LocalContext (here the activity).
package androidx.compose.ui.platform;

import androidx.compose.runtime.ProvidableCompositionLocal;


public final class AndroidCompositionLocals_androidKt {
    private static final ProvidableCompositionLocal LocalContext = new ProvidableCompositionLocal(null, "LocalContext");

    private AndroidCompositionLocals_androidKt() {
    }

    public static ProvidableCompositionLocal getLocalContext() {
        return LocalContext;
    }
}
