// Stand-in: androidx.activity.compose's ManagedActivityResultLauncher under a renamed name: launches through the activity's requestPermissions / startActivityForResult; common.ActivityResults hands the result back.
package activity;

import android.app.Activity;
import android.content.Intent;

public final class Launcher extends results.ResultLauncher implements androidx.compose.runtime.RememberObserver {
    public final contracts.Contract contract;
    public final Activity activity;
    public final int requestCode;
    kotlin.jvm.functions.Function1<Object, Object> onResult;

    public Launcher(contracts.Contract contract, Activity activity, int requestCode, kotlin.jvm.functions.Function1<Object, Object> onResult) {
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
        common.ActivityResults.register(this);
        switch (contract.kind) {
            case contracts.Contract.REQUEST_MULTIPLE_PERMISSIONS:
                activity.requestPermissions((String[]) input, requestCode);
                break;
            case contracts.Contract.REQUEST_PERMISSION:
                activity.requestPermissions(new String[] {(String) input}, requestCode);
                break;
            default:
                activity.startActivityForResult((Intent) input, requestCode);
                break;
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
        common.ActivityResults.register(this);
    }

    @Override
    public void onForgotten() {
        common.ActivityResults.unregister(this);
    }

    @Override
    public void onAbandoned() {
        onForgotten();
    }
}
