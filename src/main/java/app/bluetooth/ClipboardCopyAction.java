/*
 * Copies the loaded wallet's public key, as Base58 text, to the Compose clipboard, then writes a
 * marker into a shared state so the UI can show that the copy happened. Both branches copy the
 * same address. The kind only changes the marker that is written: the string "addr" for kind 0,
 * and Boolean.TRUE for any other kind.
 */
package app.bluetooth;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.text.AnnotatedString;
import app.offline.OfflinePayments;
import app.solana.transaction.PublicKey;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs as a no-argument click handler. The caller must pair kind with a copiedState whose readers
 * expect that kind's marker type.
 */
public final class ClipboardCopyAction implements Function0 {
    public final int kind;
    public final ClipboardManager clipboard;
    public final OfflinePayments payments;
    public final MutableState copiedState;

    public ClipboardCopyAction(ClipboardManager clipboard, OfflinePayments payments,
                               MutableState copiedState, int kind) {
        this.kind = kind;
        this.clipboard = clipboard;
        this.payments = payments;
        this.copiedState = copiedState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // wallet.publicKey is cast and used with no null check, so a wallet must be loaded
                // before this runs.
                PublicKey publicKey = (PublicKey) payments.wallet.publicKey;
                String address = publicKey.toBase58();
                AnnotatedString text = new AnnotatedString(address, null, 6);
                clipboard.setText(text);
                // PanelContent kind 0 compares against this exact string to relabel its button
                // "Copied", so the two literals must stay equal.
                copiedState.setValue("addr");
                return Unit.INSTANCE;
            default:
                PublicKey publicKey2 = (PublicKey) payments.wallet.publicKey;
                String address2 = publicKey2.toBase58();
                AnnotatedString text2 = new AnnotatedString(address2, null, 6);
                clipboard.setText(text2);
                // Any kind other than 0 stores a Boolean, so a state shared with a String reader
                // must use kind 0.
                copiedState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
