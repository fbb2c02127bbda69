// Stand-in: androidx.activity.compose's rememberLauncherForActivityResult and the activity's ActivityResultRegistry under a renamed name.
package common;

import android.app.Activity;
import android.content.Intent;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ActivityResults {
    private static final Map<Integer, activity.Launcher> LAUNCHERS = new LinkedHashMap<>();
    private static int nextRequestCode = 0x5a00;

    private ActivityResults() {
    }

    /** rememberLauncherForActivityResult(contract, onResult): one launcher per call site; onResult is kept up to date. */
    @SuppressWarnings("unchecked")
    public static activity.Launcher rememberLauncher(contracts.Contract contract, Object onResult, runtime.Composer composer) {
        Activity activity = (Activity) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        composer.startReplaceGroup(-1408504823);
        Object remembered = composer.rememberedValue();
        activity.Launcher launcher;
        if (remembered == runtime.Slots.EMPTY || ((activity.Launcher) remembered).activity != activity) {
            launcher = new activity.Launcher(contract, activity, nextRequestCode++, (kotlin.jvm.functions.Function1<Object, Object>) onResult);
            composer.updateRememberedValue(launcher);
        } else {
            launcher = (activity.Launcher) remembered;
        }
        launcher.setOnResult((kotlin.jvm.functions.Function1<Object, Object>) onResult);
        composer.end(false);
        return launcher;
    }

    public static synchronized void register(activity.Launcher launcher) {
        LAUNCHERS.put(launcher.requestCode, launcher);
    }

    public static synchronized void unregister(activity.Launcher launcher) {
        LAUNCHERS.remove(launcher.requestCode, launcher);
    }

    /**
     * The activity calls this from onRequestPermissionsResult. Returns whether a launcher took it:
     * RequestMultiplePermissions gets a Map of permission to Boolean, RequestPermission a Boolean.
     */
    public static boolean dispatchPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        activity.Launcher launcher;
        synchronized (ActivityResults.class) {
            launcher = LAUNCHERS.get(requestCode);
        }
        if (launcher == null) {
            return false;
        }
        Map<String, Boolean> granted = new LinkedHashMap<>();
        for (int i = 0; i < permissions.length; i++) {
            granted.put(permissions[i], grantResults != null && i < grantResults.length && grantResults[i] == 0);
        }
        if (launcher.contract.kind == contracts.Contract.REQUEST_MULTIPLE_PERMISSIONS) {
            launcher.deliver(granted);
        } else {
            launcher.deliver(!granted.isEmpty() && !granted.containsValue(Boolean.FALSE));
        }
        return true;
    }

    /** The activity calls this from onActivityResult; StartActivityForResult gets an ActivityResult (e.b_2, an events.Event). */
    public static boolean dispatchActivityResult(int requestCode, int resultCode, Intent data) {
        activity.Launcher launcher;
        synchronized (ActivityResults.class) {
            launcher = LAUNCHERS.get(requestCode);
        }
        if (launcher == null) {
            return false;
        }
        launcher.deliver(new e.b_2(resultCode, data));
        return true;
    }
}
