// Stand-in: a library holder whose started flag follows ON_START/ON_STOP (LifecycleEventHandler's default kind); nothing builds one.
package tracking;

public final class VisibilityTracker {
    public boolean started;
}
