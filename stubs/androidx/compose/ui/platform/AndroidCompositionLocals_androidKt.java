// Stand-in: Compose's AndroidCompositionLocals_androidKt with its shrunk field b = LocalContext (here the activity).
package androidx.compose.ui.platform;

import androidx.compose.runtime.StructuralEqualityPolicy;

public final class AndroidCompositionLocals_androidKt {
    public static final runtime.LocalProvider b = new runtime.LocalProvider(StructuralEqualityPolicy.INSTANCE, null, "LocalContext");

    private AndroidCompositionLocals_androidKt() {
    }
}
