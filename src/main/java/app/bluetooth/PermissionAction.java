package app.bluetooth;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import app.ble.BleConstants;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The kind selects the action and fixes the type that target must have. 0 and 2 need a
 * ActivityResultLauncher, 1 needs an ActivityResultLauncher, and any other kind needs a BluetoothReadiness. A mismatch
 * throws ClassCastException.
 */
public final class PermissionAction implements Function0 {
   public final int kind;
   public final Object target;

   public PermissionAction(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            {
               String[] permissions = BleConstants.requiredPermissions();
               ((ActivityResultLauncher)this.target).launch(permissions);
               return Unit.INSTANCE;
            }
         case 1:
            {
               ActivityResultLauncher launcher = (ActivityResultLauncher)this.target;
               // A failed launch is wrapped in a failure result that is then dropped, so the
               // caller sees normal completion.
               try {
                  launcher.launch(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
               } catch (Throwable error) {
                  // Launch failures are swallowed
                  ResultKt.createFailure(error);
               }

               return Unit.INSTANCE;
            }
         case 2:
            ((ActivityResultLauncher)this.target).launch(Manifest.permission.CAMERA);
            return Unit.INSTANCE;
         // Every kind other than 0 to 2 runs the BluetoothReadiness's click handler.
         default:
            {
               ((BluetoothReadiness)this.target).onClick.invoke();
               return Unit.INSTANCE;
            }
      }
   }
}
