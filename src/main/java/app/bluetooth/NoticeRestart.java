/*
 * Restart block for BluetoothNotice: invoke redraws the notice from the readiness object and flags
 * captured when it was first composed.
 */
package app.bluetooth;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.wallet.ui.WalletUiUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Both branches render BluetoothNotice with the same view model and flags, so the kind has no visible
 * effect.
 */
public final class NoticeRestart implements Function2 {
   public final int kind;
   public final BluetoothReadiness readiness;
   /**
    * These are the change bits from the original call; invoke forces their low bit on each time
    * before passing them on.
    */
   public final int flags;

   public NoticeRestart(BluetoothReadiness readiness, int flags, int kind) {
      this.kind = kind;
      this.readiness = readiness;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int kind = this.kind;
      // Only the composer is taken from the caller; the second argument is ignored in both
      // branches.
      Composer composer = (Composer)composerArg;
      switch (kind) {
         case 0:
            {
               // The stored flags, with the low bit set, are passed through updateChangedFlags
               // before rendering.
               int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
               WalletUiUtils.BluetoothNotice(this.readiness, composer, changed);
               return Unit.INSTANCE;
            }
         default:
            {
               int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
               WalletUiUtils.BluetoothNotice(this.readiness, composer, changed);
               return Unit.INSTANCE;
            }
      }
   }
}
