/*
 * Supplies the body of two panels through one Compose lambda class, with kind choosing which panel
 * runs. Kind 0 lays out a spaced column with the readiness title in a muted colour. When a button
 * label exists, it adds a primary button whose click runs the readiness's onClick through
 * PermissionAction. Every other kind shows a row with a "Key verified" badge and the peer's label,
 * then the peer's shortened key and a note asking the user to compare it with the other phone's
 * Receive screen. Each branch repeats the same open, update and close sequence for its node and
 * skips its body when Compose reports nothing changed.
 */
package app.bluetooth;

import androidx.compose.runtime.ComposerKt;
import app.solana.transaction.Identity;
import app.solana.transaction.SignedCode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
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
import app.payment.ui.PaymentUiKt;
import widgets.Widgets;

/**
 * The kind selects the content and the type of data. 0 expects a BluetoothReadiness and renders its title
 * and optional button. Anything else expects a SignedCode and renders the verified key.
 */
public final class KeyPanelContent implements Function3 {
   /**
    * 0 selects the readiness panel, and any other value selects the verified key panel.
    */
   public final int kind;
   /**
    * Read as BluetoothReadiness for kind 0 and as SignedCode otherwise, with no check before the
    * cast.
    */
   public final Object data;

   public KeyPanelContent(int kind, Object data) {
      this.kind = kind;
      this.data = data;
   }

   /**
    * The scope argument is unused. Both branches cast the composer and changed arguments the same
    * way and return Unit.
    */
   @Override
   public final Object invoke(Object scope, Object composerArg, Object changedArg) {
      Unit unit = Unit.INSTANCE;
      Object data = this.data;
      Modifier modifier = Modifier.Companion;
      switch (this.kind) {
         case 0:
            {
               Composer composer = (Composer)composerArg;
               int changed = ((Number)changedArg).intValue();
               // The body is skipped when bit 0 of changed is clear, bit 4 is set and the composer
               // allows skipping, which leaves the earlier nodes in place.
               if ((changed & 0x11) == 16 && composer.getSkipping()) {
                  composer.skipToGroupEnd();
               } else {
                  // Children are stacked with spacedBy(10) between them, aligned to the start
                  // edge.
                  MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.spacedBy(10), Alignment.Companion.getStart(), composer, 6);
                  int keyHash = composer.compoundKeyHash;
                  CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                  Modifier columnModifier = ComposedModifierKt.materialize(composer, modifier);
                  Function0 constructor = ComposeUiNode.Companion.getConstructor();
                  composer.startNode();
                  // First composition creates the column node, and later runs reuse it.
                  if (composer.inserting) {
                     composer.createNode(constructor);
                  } else {
                     composer.useNode();
                  }

                  Updater.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                  Updater.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                  Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                  // As in the other panels, the key hash goes to the node only on insert or when
                  // it has changed.
                  if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                     ComposerKt.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                  }

                  Updater.set(composer, columnModifier, ComposeUiNode.Companion.getSetModifier());
                  // Passing anything other than a BluetoothReadiness with kind 0 throws
                  // ClassCastException here.
                  BluetoothReadiness readiness = (BluetoothReadiness)data;
                  // The title uses bodyStyle copied with the primaryMuted colour.
                  TextStyle titleStyle = TextStyle.copy(AppStyles.bodyStyle, AppStyles.primaryMuted, 0L, null, null, 0L, 0L, null, null, 16777214);
                  PaymentUiKt.AppText((String)readiness.title, titleStyle, null, 0, null, composer, 0, 28);
                  // The outer replace group brackets the optional button, so when the label
                  // appears or disappears only this group's slots change.
                  composer.startReplaceGroup(-1125314883);
                  String buttonLabel = (String)readiness.buttonLabel;
                  // The button is shown only when the readiness has a label
                  if (buttonLabel != null) {
                     composer.startReplaceGroup(-1125313457);
                     // Unlike the server handler, this one is rebuilt when the readiness compares
                     // unequal, not only when it is a different instance.
                     boolean readinessChanged = composer.changed(readiness);
                     Object remembered = composer.rememberedValue();
                     // On the first run, or when the readiness has changed, a new PermissionAction
                     // is built. Otherwise the remembered one is reused, which keeps the button's
                     // onClick stable across recompositions.
                     if (readinessChanged || remembered == Composer.Companion.getEmpty()) {
                        // Kind 3 falls into the default branch of PermissionAction, so a click
                        // invokes the readiness's onClick.
                        remembered = new PermissionAction(3, readiness);
                        composer.updateRememberedValue(remembered);
                     }

                     Function0 onClick = (Function0)remembered;
                     composer.endReplaceGroup();
                     // A null label hides the button and also skips remembering a handler, since
                     // both sit inside the label check.
                     PaymentUiKt.PrimaryButton(buttonLabel, null, false, onClick, composer, 0, 6);
                  }

                  composer.endReplaceGroup();
                  // endReplaceGroup must come before endNode so that the group stays nested inside
                  // the column node.
                  composer.endNode();
               }

               return unit;
            }
         default:
            {
               Composer composer = (Composer)composerArg;
               int changed = ((Number)changedArg).intValue();
               if ((changed & 0x11) == 16 && composer.getSkipping()) {
                  composer.skipToGroupEnd();
               } else {
                  Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                  // The badge and the name sit side by side, centred vertically.
                  MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                  int keyHash = composer.compoundKeyHash;
                  CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                  Modifier rowModifier = ComposedModifierKt.materialize(composer, modifier);
                  Function0 constructor = ComposeUiNode.Companion.getConstructor();
                  composer.startNode();
                  if (composer.inserting) {
                     composer.createNode(constructor);
                  } else {
                     composer.useNode();
                  }

                  Updater.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                  Updater.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                  Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                  if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                     ComposerKt.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                  }

                  Updater.set(composer, rowModifier, ComposeUiNode.Companion.getSetModifier());
                  Widgets.badge("Key verified", SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), composer, 6, 0);
                  // The cast assumes data is a SignedCode. Any other type throws
                  // ClassCastException.
                  Identity peer = ((SignedCode)data).identity;
                  // The name comes from the verified identity's label.
                  String name = peer.label;
                  TextStyle bodyStyle = AppStyles.bodyStyle;
                  PaymentUiKt.AppText(name, TextStyle.copy(bodyStyle, 0L, PaymentUiKt.toTextUnitInt(11), null, null, 0L, 0L, null, null, 16777213), null, 1, null, composer, 3072, 20);
                  // Only the badge and the name are in the row. The key and the note below are
                  // emitted after it, outside the row.
                  composer.endNode();
                  // The peer key is shown as shortened(6, 6) in the title style with one text-unit
                  // value replaced.
                  PaymentUiKt.AppText(peer.pubkey.shortened(6, 6), TextStyle.copy(AppStyles.titleStyle, 0L, PaymentUiKt.toTextUnitInt(22), null, null, 0L, 0L, null, null, 16777213), null, 0, null, composer, 0, 28);
                  PaymentUiKt.AppText("Compare this with the address on their Receive screen. The phone proved it holds this key.", bodyStyle, null, 0, null, composer, 6, 28);
               }

               // Unit is returned whether the content was emitted or skipped.
               return unit;
            }
      }
   }
}
