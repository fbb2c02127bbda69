/*
 * Zero-argument action whose kind is fixed by the constructor that built it, with state, target
 * and argument holding different objects for each kind. Kind 0 disconnects the open GATT client
 * and clears it together with two further states. Kind 1 copies a string to the clipboard and
 * raises a flag. Kind 2 closes a dialog and publishes the wallet's secret key as Base58 text.
 */
package app.bluetooth;

import app.ble.GattClient;
import app.solana.transaction.Base58;
import app.solana.transaction.PublicKey;
import app.offline.OfflinePayments;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.AnnotatedString;
import app.view.SolanaWallet;

public final class WalletAction implements Function0 {
    public final int kind;
    public final MutableState state;
    public final Object target;
    public final Object argument;

    public WalletAction(MutableState clientState, MutableState sessionState, MutableState statusMessage) {
        this.kind = 0;
        this.state = clientState;
        this.target = sessionState;
        this.argument = statusMessage;
    }

    public WalletAction(ClipboardManager clipboard, String text, MutableState copiedState) {
        this.kind = 1;
        this.target = clipboard;
        this.argument = text;
        this.state = copiedState;
    }

    public WalletAction(OfflinePayments wallet, MutableState dialogOpen, MutableState keyState) {
        this.kind = 2;
        this.argument = wallet;
        this.state = dialogOpen;
        this.target = keyState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // The client may already be null, so disconnect runs only when one is open; all
                // three states are cleared either way.
                GattClient gattClient = (GattClient) this.state.getValue();
                if (gattClient != null) {
                    gattClient.disconnect();
                }
                this.state.setValue(null);
                ((MutableState) this.target).setValue(null);
                ((MutableState) this.argument).setValue(null);
                return unit;
            case 1:
                // The text is wrapped in an AnnotatedString because ClipboardManager.setText takes
                // that type.
                AnnotatedString text = new AnnotatedString((String) this.argument, null, 6);
                ((ClipboardManager) this.target).setText(text);
                // state becomes true after a copy and serves as a copied flag.
                this.state.setValue(Boolean.TRUE);
                return unit;
            default:
                // state is set to false before the key is built and stored in target.
                this.state.setValue(Boolean.FALSE);
                SolanaWallet solanaWallet = ((OfflinePayments) this.argument).wallet;
                // getClass throws if the wallet's SolanaWallet is null, before any key bytes are
                // read.
                solanaWallet.getClass();
                byte[] publicKeyBytes = ((PublicKey) solanaWallet.publicKey).bytes;
                // Secret key text: the stored key bytes followed by the public key bytes
                String secretKey = Base58.encode(ArraysKt.plus((byte[]) solanaWallet.seed, publicKeyBytes));
                ((MutableState) this.target).setValue(secretKey);
                return unit;
        }
    }
}
