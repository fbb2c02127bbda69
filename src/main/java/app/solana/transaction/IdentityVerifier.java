package app.solana.transaction;

import app.wallet.ui.WalletUiUtils;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

/** Verifies a signed identity response. */
public abstract class IdentityVerifier {
    public static final byte[] ZERO_ID_TAG = "ZERO-ID1".getBytes(Charsets.UTF_8);

    /** True when the signature over the tagged challenge is valid for the identity's public key. */
    public static boolean verify(SignedCode signed, byte[] challenge) {
        Intrinsics.checkNotNullParameter(signed, "f");
        Intrinsics.checkNotNullParameter(challenge, "challenge");
        // The signed bytes are the ZERO-ID1 tag, then the challenge, then the message. Changing
        // this order or the tag makes every existing signature fail.
        byte[] payload = ArraysKt.plus(ArraysKt.plus(ZERO_ID_TAG, challenge), signed.message);
        byte[] key = signed.identity.pubkey.bytes;
        // In prefixed mode the signature covers the UTF-8 text of the notice followed by the hex
        // text of the payload, not the raw payload bytes.
        if (signed.prefixed) {
            // Prefixed signatures cover a readable notice followed by the encoded payload.
            String prefixedText = "Zero Internet identity v1\nShows your address so others can pay you. Moves no funds.\n\n"
                    .concat(WalletUiUtils.toHex(payload));
            byte[] prefixedBytes = prefixedText.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(prefixedBytes, "getBytes(...)");
            payload = prefixedBytes;
        }
        return Ed25519.verify(key, payload, signed.signature);
    }

}
