// Stand-in: Compose's LocalLifecycleOwner under a renamed name (here the activity).
package lifecycle;

public final class LifecycleLocals {
    public static final runtime.LocalProvider LOCAL_OWNER = new runtime.LocalProvider(runtime.SnapshotPolicy.DEFAULT, null, "LocalLifecycleOwner");

    private LifecycleLocals() {
    }
}
