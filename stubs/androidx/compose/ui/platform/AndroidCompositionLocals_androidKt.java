// Stand-in: Compose's AndroidCompositionLocals_androidKt with its shrunk field b = LocalContext (here the activity).
package androidx.compose.ui.platform;

public final class AndroidCompositionLocals_androidKt {
    public static final runtime.LocalProvider b = new runtime.LocalProvider(runtime.SnapshotPolicy.DEFAULT, null, "LocalContext");

    private AndroidCompositionLocals_androidKt() {
    }
}
