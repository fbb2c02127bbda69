/*
 * Calls one of three server section composables again with the stored OfflinePayments and the
 * stored changed flags. Kind 0 picks ServerViews.render, kind 1 picks Widgets.serverSection and
 * any other kind picks ServerSections.render.
 */
package app.bluetooth;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.offline.OfflinePayments;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import sections.ServerSections;
import views.ServerViews;
import widgets.Widgets;

public final class ScreenWrapper implements Function2 {
   public final int kind;
   public final OfflinePayments state;
   public final int flags;

   /**
    * Arguments arrive as state, flags, kind, which differs from the field order.
    */
   public ScreenWrapper(OfflinePayments state, int flags, int kind) {
      this.kind = kind;
      this.state = state;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int kind = this.kind;
      Composer composer = (Composer)composerArg;
      switch (kind) {
         case 0:
            {
               // Bit 0 is set on the stored flags before updateChangedFlags adjusts them for the
               // callee, and the other two branches do the same.
               int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
               ServerViews.render(this.state, composer, changed);
               return Unit.INSTANCE;
            }
         case 1:
            {
               int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
               Widgets.serverSection(this.state, composer, changed);
               return Unit.INSTANCE;
            }
         default:
            {
               int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
               ServerSections.render(this.state, composer, changed);
               return Unit.INSTANCE;
            }
      }
   }
}
