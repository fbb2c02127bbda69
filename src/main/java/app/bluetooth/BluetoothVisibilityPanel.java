/*
 * Renders the Bluetooth visibility section as a Compose lambda: a row with the wallet's address on
 * the left and a switch on the right, followed by a status line and an optional message line. The
 * switch shows the visible flag and is enabled by the readiness. It forwards toggles to a
 * BleServerHandler that is remembered per OfflinePayments instance. The status text and its colour
 * come from the status state, and the message state adds a line only when it holds a string. Both
 * states are read during composition, so a change to either makes Compose run this section again.
 */
package app.bluetooth;

import connectivity.Failed;
import connectivity.Off;
import connectivity.ServerStatus;
import connectivity.Starting;
import connectivity.Visible;
import app.offline.OfflinePayments;
import androidx.compose.runtime.ComposerKt;
import app.solana.transaction.PublicKey;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotMutableState;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.SwitchColors;
import androidx.compose.material3.SwitchKt;
import app.payment.ui.PaymentUiKt;

/**
 * Everything the lambda needs is captured at construction. visible is a fixed boolean, so showing
 * a new value needs a new panel, while status and message are snapshot states read on each run.
 */
public final class BluetoothVisibilityPanel implements Function3 {
   public final BluetoothReadiness readiness;
   public final boolean visible;
   /**
    * Supplies the wallet key shown in the row and is the key that the switch handler is remembered
    * against.
    */
   public final OfflinePayments payments;
   /**
    * Holds a ServerStatus, which picks the status sentence and switches it to the error colour
    * when it is Failed.
    */
   public final SnapshotMutableState status;
   /**
    * Holds a String or null, and null hides the extra line under the status.
    */
   public final SnapshotMutableState message;

   public BluetoothVisibilityPanel(BluetoothReadiness readiness, boolean visible, OfflinePayments payments, SnapshotMutableState status, SnapshotMutableState message) {
      this.readiness = readiness;
      this.visible = visible;
      this.payments = payments;
      this.status = status;
      this.message = message;
   }

   /**
    * Compose calls this with the scope, the Composer and the changed flags, and the scope is
    * unused. Nodes must open and close in the same nesting on every run: the row, then the column
    * inside it, closed before the switch is added, then the row closed before the status lines.
    */
   @Override
   public final Object invoke(Object scope, Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      // When bit 0 of changed is clear, bit 4 is set and the composer allows skipping, the whole
      // body is skipped and the nodes emitted earlier are kept.
      if ((changed & 0x11) == 16 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // Row: device name column on the left, switch on the right
         Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
         Modifier modifier = Modifier.Companion;
         // Row children start at the left edge and are centred vertically.
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
         int rowKeyHash = composer.compoundKeyHash;
         CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
         // materialize resolves any composed modifier elements against this composer before the
         // node receives the modifier.
         Modifier rowModifier = ComposedModifierKt.materialize(composer, modifier);
         Function0 constructor = ComposeUiNode.Companion.getConstructor();
         // Every startNode must be matched by composer.endNode(). This one is closed at the end of
         // the row, after the toggle.
         composer.startNode();
         // On first composition a new layout node is built from the constructor. On later runs the
         // node already at this position is reused and only updated.
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         // Updater.set applies a value to the node only on insert or when it differs from the
         // value stored last time, so repeated runs with equal values do no node work.
         Updater.set(composer, rowPolicy, setMeasurePolicy);
         Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         Updater.set(composer, rowLocals, setLocals);
         Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         // The key hash is written only on insert or when the remembered hash differs, the same
         // test Updater.set makes for the other properties.
         if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
            ComposerKt.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
         }

         Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
         Updater.set(composer, rowModifier, setModifier);
         Modifier columnBase = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
         // Column children stack from the top and align to the start edge.
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
         int columnKeyHash = composer.compoundKeyHash;
         CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
         Modifier columnModifier = ComposedModifierKt.materialize(composer, columnBase);
         composer.startNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         Updater.set(composer, columnPolicy, setMeasurePolicy);
         Updater.set(composer, columnLocals, setLocals);
         if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
            ComposerKt.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
         }

         Updater.set(composer, columnModifier, setModifier);
         TextStyle bodyStyle = AppStyles.bodyStyle;
         // Fixed label shown above the address.
         PaymentUiKt.AppText("Visible over Bluetooth as", bodyStyle, null, 0, null, composer, 6, 28);
         OfflinePayments payments = this.payments;
         // The cast assumes the wallet's address is a PublicKey. Otherwise this throws
         // ClassCastException during composition.
         PublicKey address = (PublicKey)payments.wallet.publicKey;
         // The address is shown as "ZERO " plus shortened(4, 4), styled from the title style with
         // two text-unit values replaced.
         PaymentUiKt.AppText("ZERO " + address.shortened(4, 4), TextStyle.copy(AppStyles.titleStyle, 0L, PaymentUiKt.toTextUnitInt(16), null, null, PaymentUiKt.toTextUnitInt(1), 0L, null, null, 16777085), null, 0, null, composer, 0, 28);
         // Closes the column, so the switch becomes the row's second child.
         composer.endNode();
         BluetoothReadiness readiness = this.readiness;
         // App colours cover the enabled switch states, and the enabled icon colours come from the
         // theme.
         long accent = AppStyles.successColor;
         long muted = AppStyles.primaryMuted;
         long trackOff = AppStyles.primaryFaint;
         long outline = AppStyles.primaryTint;
         long checkedIcon = ColorSchemeKt.getValue(11, composer);
         long uncheckedIcon = ColorSchemeKt.getValue(39, composer);
         long opaqueThumb = Color.copy(ColorSchemeKt.getValue(35, composer), 1.0F);
         // Each disabled colour below reads the same LocalColorScheme surface and composites a
         // theme colour over it. Tracks and borders use alpha 0.12, and icons and the unchecked
         // thumb use 0.38. The checked thumb is made fully opaque first, and the checked border is
         // transparent.
         CompositionLocal schemeKey = ColorSchemeKt.getLocalColorScheme();
         // Disabled colors are blended over the current surface color
         long disabledCheckedThumb = ColorKt.compositeOver(opaqueThumb, ((ColorScheme)composer.consume(schemeKey)).surface);
         long disabledCheckedTrack = ColorKt.compositeOver(Color.copy(ColorSchemeKt.getValue(18, composer), 0.12F), ((ColorScheme)composer.consume(schemeKey)).surface);
         long disabledCheckedBorder = Color.Companion.getTransparent();
         long disabledCheckedIcon = ColorKt.compositeOver(Color.copy(ColorSchemeKt.getValue(18, composer), 0.38F), ((ColorScheme)composer.consume(schemeKey)).surface);
         long disabledUncheckedThumb = ColorKt.compositeOver(Color.copy(ColorSchemeKt.getValue(18, composer), 0.38F), ((ColorScheme)composer.consume(schemeKey)).surface);
         long disabledUncheckedTrack = ColorKt.compositeOver(Color.copy(ColorSchemeKt.getValue(39, composer), 0.12F), ((ColorScheme)composer.consume(schemeKey)).surface);
         long disabledUncheckedBorder = ColorKt.compositeOver(Color.copy(ColorSchemeKt.getValue(18, composer), 0.12F), ((ColorScheme)composer.consume(schemeKey)).surface);
         long disabledUncheckedIcon = ColorKt.compositeOver(Color.copy(ColorSchemeKt.getValue(39, composer), 0.38F), ((ColorScheme)composer.consume(schemeKey)).surface);
         // In Material 3's parameter order, the first eight arguments are the enabled checked and
         // unchecked thumb, track, border and icon colours, and the last eight are the disabled
         // ones.
         SwitchColors switchColors = new SwitchColors(accent, muted, muted, checkedIcon, muted, trackOff, outline, uncheckedIcon, disabledCheckedThumb, disabledCheckedTrack, disabledCheckedBorder, disabledCheckedIcon, disabledUncheckedThumb, disabledUncheckedTrack, disabledUncheckedBorder, disabledUncheckedIcon);
         // The handler is remembered inside its own replace group and rebuilt only when a
         // different OfflinePayments instance is passed. Otherwise the same callback object is
         // reused across recompositions.
         composer.startReplaceGroup(540735431);
         boolean paymentsChanged = composer.changedInstance(payments);
         Object remembered = composer.rememberedValue();
         if (paymentsChanged || remembered == Composer.Companion.getEmpty()) {
            remembered = new BleServerHandler(payments, 0);
            composer.updateRememberedValue(remembered);
         }

         Function1 onCheckedChange = (Function1)remembered;
         composer.endReplaceGroup();
         // The switch is stateless: it shows visible, and a tap only passes the requested value to
         // the handler, so its position changes only when a panel with a new visible is composed.
         // When readiness.enabled is false the switch is disabled and uses the disabled colours.
         SwitchKt.Switch(this.visible, onCheckedChange, null, null, readiness.enabled, switchColors, null, composer, 0);
         // Closes the row, so the status and message lines below are emitted after it as siblings
         // in the caller's layout.
         composer.endNode();
         State status = this.status;
         // Each known status maps to fixed text, and Failed supplies its own message. Any other
         // ServerStatus throws NoWhenBranchMatchedException, so a new status type must be added here.
         ServerStatus value = (ServerStatus)status.getValue();
         // For example, Starting yields "Starting…" in the subtle colour, while a Failed status
         // shows its own message in the error colour.
         String statusText;
         if (Intrinsics.areEqual(value, Off.INSTANCE)) {
            statusText = "Off. Turn it on so a nearby phone can pay you over Bluetooth.";
         } else if (Intrinsics.areEqual(value, Starting.INSTANCE)) {
            statusText = "Starting…";
         } else if (Intrinsics.areEqual(value, Visible.INSTANCE)) {
            statusText = "Visible while this app is open. Nearby payers see a ZERO phone and check your key.";
         } else {
            if (!(value instanceof Failed)) {
               throw new NoWhenBranchMatchedException();
            }

            statusText = ((Failed)value).message;
         }

         // The colour test reads status again instead of reusing value. Failed selects errorColor,
         // and every other status selects primarySubtle.
         PaymentUiKt.AppText(statusText, TextStyle.copy(bodyStyle, (ServerStatus)status.getValue() instanceof Failed ? AppStyles.errorColor : AppStyles.primarySubtle, 0L, null, null, 0L, 0L, null, null, 16777214), null, 0, null, composer, 0, 28);
         String messageText = (String)this.message.getValue();
         // A null message emits nothing, which leaves only the status line under the row.
         if (messageText != null) {
            PaymentUiKt.AppText(messageText, TextStyle.copy(bodyStyle, muted, 0L, null, null, 0L, 0L, null, null, 16777214), null, 0, null, composer, 0, 28);
         }
      }

      // Compose lambdas return Unit, and the value carries no result.
      return Unit.INSTANCE;
   }
}
