// Stand-in: androidx.activity.compose's ManagedActivityResultLauncher: launches through the activity's requestPermissions / startActivityForResult; ActivityResultRegistryKt hands the result back.
package androidx.activity.compose;

import android.app.Activity;
import android.content.Intent;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

public final class ManagedActivityResultLauncher extends ActivityResultLauncher implements androidx.compose.runtime.RememberObserver {
    public final ActivityResultContract contract;
    public final Activity activity;
    public final int requestCode;
    kotlin.jvm.functions.Function1<Object, Object> onResult;

    public ManagedActivityResultLauncher(ActivityResultContract contract, Activity activity, int requestCode, kotlin.jvm.functions.Function1<Object, Object> onResult) {
        this.contract = contract;
        this.activity = activity;
        this.requestCode = requestCode;
        this.onResult = onResult;
    }

    public void setOnResult(kotlin.jvm.functions.Function1<Object, Object> onResult) {
        this.onResult = onResult;
    }

    @Override
    public void launch(Object input) {
        // Launches straight through the activity with this launcher's request code, where the
        // library's launcher goes through the ActivityResultRegistry; any other contract's input
        // is cast to an Intent.
        ActivityResultRegistryKt.register(this);
        if (contract instanceof ActivityResultContracts.RequestMultiplePermissions) {
            activity.requestPermissions((String[]) input, requestCode);
        } else if (contract instanceof ActivityResultContracts.RequestPermission) {
            activity.requestPermissions(new String[] {(String) input}, requestCode);
        } else {
            activity.startActivityForResult((Intent) input, requestCode);
        }
    }

    /** Hands a parsed result to the callback. */
    public void deliver(Object result) {
        if (onResult != null) {
            onResult.invoke(result);
        }
    }

    @Override
    public void onRemembered() {
        ActivityResultRegistryKt.register(this);
    }

    @Override
    public void onForgotten() {
        ActivityResultRegistryKt.unregister(this);
    }

    @Override
    public void onAbandoned() {
        onForgotten();
    }
}
