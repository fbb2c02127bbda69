/*
 * Turns Android lifecycle events into one of three small effects, chosen by kind. Kind 0 counts
 * resumes in a MutableIntState. Kind 1 resumes and pauses a BarcodeView held in a snapshot state.
 * Any other kind records in a VisibilityTracker whether the owner is between ON_START and ON_STOP.
 * The target's expected type depends on kind, and a mismatch throws ClassCastException when the
 * cast runs.
 */
package app.bluetooth;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotMutableState;
import androidx.compose.runtime.State;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.CameraPreview;

import tracking.VisibilityTracker;

public final class LifecycleEventHandler implements LifecycleEventObserver {
   public final int kind;
   public final Object target;

   public LifecycleEventHandler(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
      switch (this.kind) {
         case 0:
            if (event == Lifecycle.Event.ON_RESUME) {
               MutableIntState counter = (MutableIntState)this.target;
               // Each ON_RESUME adds 1, so the first resume turns 0 into 1 and a later return
               // turns it into 2. Composables that read the counter are then recomposed.
               counter.setIntValue(counter.getIntValue() + 1);
            }

            return;
         case 1:
            {
               State viewState = (SnapshotMutableState)this.target;
               // Follow the lifecycle: resume the scanner on ON_RESUME, pause it on ON_PAUSE
               switch (event) {
                  case ON_RESUME:
                     {
                        CameraPreview view = (BarcodeView)viewState.getValue();
                        // The view may not be set yet, and in that case the event is ignored.
                        if (view != null) {
                           view.resume();
                        }

                        break;
                     }
                  case ON_PAUSE:
                     {
                        BarcodeView view = (BarcodeView)viewState.getValue();
                        if (view != null) {
                           view.pause();
                        }

                        break;
                     }
                  default:
                     break;
               }

               return;
            }
         default:
            {
               VisibilityTracker tracker = (VisibilityTracker)this.target;
               if (event == Lifecycle.Event.ON_START) {
                  tracker.started = true;
               } else if (event == Lifecycle.Event.ON_STOP) {
                  tracker.started = false;
               }

               return;
            }
      }
   }
}
