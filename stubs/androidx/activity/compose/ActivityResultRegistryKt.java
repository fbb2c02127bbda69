// Stand-in: androidx.activity.compose's rememberLauncherForActivityResult, with the launchers it keeps for the activity's results.
package androidx.activity.compose;

import android.app.Activity;
import android.content.Intent;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.Composer;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ActivityResultRegistryKt {
    /**
     * Request codes here start at 0x5a00 and only count up; androidx's ActivityResultRegistry
     * picks them at random.
     */
    private static final Map<Integer, ManagedActivityResultLauncher> LAUNCHERS = new LinkedHashMap<>();
    private static int nextRequestCode = 0x5a00;

    private ActivityResultRegistryKt() {
    }

    /** rememberLauncherForActivityResult(contract, onResult): one launcher per call site; onResult is kept up to date. */
    @SuppressWarnings("unchecked")
    public static ManagedActivityResultLauncher rememberLauncherForActivityResult(ActivityResultContract contract, Object onResult, Composer composer) {
        Activity activity = (Activity) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
        composer.startReplaceGroup(-1408504823);
        Object remembered = composer.rememberedValue();
        ManagedActivityResultLauncher launcher;
        if (remembered == Composer.Companion.getEmpty() || ((ManagedActivityResultLauncher) remembered).activity != activity) {
            launcher = new ManagedActivityResultLauncher(contract, activity, nextRequestCode++, (kotlin.jvm.functions.Function1<Object, Object>) onResult);
            composer.updateRememberedValue(launcher);
        } else {
            launcher = (ManagedActivityResultLauncher) remembered;
        }
        launcher.setOnResult((kotlin.jvm.functions.Function1<Object, Object>) onResult);
        composer.endReplaceGroup();
        return launcher;
    }

    static synchronized void register(ManagedActivityResultLauncher launcher) {
        LAUNCHERS.put(launcher.requestCode, launcher);
    }

    static synchronized void unregister(ManagedActivityResultLauncher launcher) {
        LAUNCHERS.remove(launcher.requestCode, launcher);
    }

    /**
     * The activity calls this from onRequestPermissionsResult. Returns whether a launcher took it:
     * RequestMultiplePermissions gets a Map of permission to Boolean, RequestPermission a Boolean.
     */
    public static boolean dispatchPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ManagedActivityResultLauncher launcher;
        synchronized (ActivityResultRegistryKt.class) {
            launcher = LAUNCHERS.get(requestCode);
        }
        if (launcher == null) {
            return false;
        }
        Map<String, Boolean> granted = new LinkedHashMap<>();
        for (int i = 0; i < permissions.length; i++) {
            granted.put(permissions[i], grantResults != null && i < grantResults.length && grantResults[i] == 0);
        }
        if (launcher.contract instanceof ActivityResultContracts.RequestMultiplePermissions) {
            launcher.deliver(granted);
        } else {
            launcher.deliver(!granted.isEmpty() && !granted.containsValue(Boolean.FALSE));
        }
        return true;
    }

    /** The activity calls this from onActivityResult; StartActivityForResult gets an ActivityResult. */
    public static boolean dispatchActivityResult(int requestCode, int resultCode, Intent data) {
        ManagedActivityResultLauncher launcher;
        synchronized (ActivityResultRegistryKt.class) {
            launcher = LAUNCHERS.get(requestCode);
        }
        if (launcher == null) {
            return false;
        }
        // Every contract gets the raw ActivityResult here; androidx first turns it into the
        // contract's result through parseResult.
        launcher.deliver(new ActivityResult(resultCode, data));
        return true;
    }
}
