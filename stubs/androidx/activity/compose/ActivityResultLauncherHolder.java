// Stand-in: androidx.activity.compose's ActivityResultLauncherHolder (an AAR, internal there).
package androidx.activity.compose;

import androidx.activity.result.ActivityResultRegistry;

public final class ActivityResultLauncherHolder {
    public ActivityResultRegistry.RegisteredLauncher launcher;
}
