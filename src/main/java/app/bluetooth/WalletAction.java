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

/**
 * Three actions chosen by the constructor. Kind 0 ends a connection, kind 1 copies text, and kind
 * 2 reveals the secret key.
 */
public final class WalletAction implements Function0 {
    public final int kind;
    public final MutableState busy;
    public final Object scope;
    public final Object owner;

    public WalletAction(MutableState busy, MutableState scope, MutableState owner) {
        this.kind = 0;
        this.busy = busy;
        this.scope = scope;
        this.owner = owner;
    }

    public WalletAction(ClipboardManager scope, String owner, MutableState busy) {
        this.kind = 1;
        this.scope = scope;
        this.owner = owner;
        this.busy = busy;
    }

    public WalletAction(OfflinePayments owner, MutableState busy, MutableState scope) {
        this.kind = 2;
        this.owner = owner;
        this.busy = busy;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.busy;
        switch (this.kind) {
            case 0:
                GattClient gattClient = (GattClient) mutableState.getValue();
                if (gattClient != null) {
                    // A connected client is disconnected before its state is cleared. A null
                    // client is skipped.
                    gattClient.disconnect();
                }
                // All three states are cleared, even when there was no client.
                mutableState.setValue(null);
                ((MutableState) this.scope).setValue(null);
                ((MutableState) this.owner).setValue(null);
                return unit;
            case 1:
                AnnotatedString richText = new AnnotatedString((String) this.owner, null, 6);
                ((ClipboardManager) this.scope).setText(richText);
                // busy becomes true after a copy and serves as a copied flag.
                mutableState.setValue(Boolean.TRUE);
                return unit;
            default:
                // busy is set to false before the key is built and stored in scope.
                mutableState.setValue(Boolean.FALSE);
                SolanaWallet solanaWallet = ((OfflinePayments) this.owner).wallet;
                // Throws NullPointerException if the payments object has no wallet.
                solanaWallet.getClass();
                int[] indexes = Base58.INDEXES;
                byte[] publicKeyBytes = ((PublicKey) solanaWallet.publicKey).bytes;
                // Secret key text: the stored key bytes followed by the public key bytes
                String secretKey = Base58.encode(ArraysKt.plus((byte[]) solanaWallet.seed, publicKeyBytes));
                ((MutableState) this.scope).setValue(secretKey);
                return unit;
        }
    }
}
