// Stand-in: Compose's Snapshot.sendApplyNotifications for state objects written outside the stand-in's own states (e.g. a snapshot list): asks every composition to recompose.
package androidx.compose.runtime.snapshots;

import androidx.compose.runtime.Recomposer;

public final class Snapshot {
    private Snapshot() {
    }

    public static void sendApplyNotifications() {
        Recomposer.stateChanged();
    }
}
