/*
 * Wraps Bouncy Castle's Ed25519 for deriving a public key, signing and verifying from a 32-byte
 * seed. It also computes curve constants as big integers when the class loads. Signing lets any
 * library exception through unchanged. Verification turns bad lengths and any exception into
 * false, so callers only get true for a signature that checks out.
 */
package app.solana.transaction;

import java.math.BigInteger;
import kotlin.jvm.internal.Intrinsics;

import org.bouncycastle.crypto.params.Ed25519PrivateKeyParameters;
import org.bouncycastle.crypto.params.Ed25519PublicKeyParameters;
import org.bouncycastle.crypto.signers.Ed25519Signer;

public abstract class Ed25519 {
    public static final BigInteger FIELD_PRIME;
    public static final BigInteger CURVE_D;
    public static final BigInteger HALF_PRIME;

    static {
        // Field prime 2^255 - 19, the curve constant d = -121665 / 121666 mod p computed with a
        // modular inverse, and (p - 1) / 2.
        BigInteger prime = BigInteger.ONE.shiftLeft(255).subtract(BigInteger.valueOf(19L));
        Intrinsics.checkNotNullExpressionValue(prime, "subtract(...)");
        FIELD_PRIME = prime;
        BigInteger curveD = BigInteger.valueOf(-121665L).multiply(BigInteger.valueOf(121666L).modInverse(prime)).mod(prime);
        Intrinsics.checkNotNullExpressionValue(curveD, "mod(...)");
        CURVE_D = curveD;
        BigInteger halfPrime = prime.subtract(BigInteger.ONE).shiftRight(1);
        Intrinsics.checkNotNullExpressionValue(halfPrime, "shiftRight(...)");
        HALF_PRIME = halfPrime;
    }

    /** The 32-byte public key of a 32-byte seed. */
    public static byte[] publicKey(byte[] seed) {
        // Reads the private key from offset 0 of seed.
        return new Ed25519PrivateKeyParameters(seed, 0).generatePublicKey().getEncoded();
    }

    public static byte[] sign(byte[] seed, byte[] message) {
        try {
            Intrinsics.checkNotNullParameter(seed, "seed");
            Ed25519Signer signer = new Ed25519Signer();
            Ed25519PrivateKeyParameters privateKey = new Ed25519PrivateKeyParameters(seed);
            // true selects signing mode; Ed25519 hashes the whole message itself, so the message
            // is passed in raw.
            signer.init(true, privateKey);
            signer.update(message, 0, message.length);
            return signer.generateSignature();
        } catch (Throwable thrown) {
            // rethrow never returns; its RuntimeException return type only lets this throw
            // statement compile.
            throw rethrow(thrown);
        }
    }

    public static boolean verify(byte[] publicKey, byte[] message, byte[] signature) {
        // Keys and signatures of the wrong length are refused before any parsing; Ed25519 keys are
        // 32 bytes and signatures 64.
        if (publicKey.length != 32 || signature.length != 64) {
            return false;
        }
        try {
            Ed25519Signer signer = new Ed25519Signer();
            Ed25519PublicKeyParameters key = new Ed25519PublicKeyParameters(publicKey);
            signer.init(false, key);
            signer.update(message, 0, message.length);
            return signer.verifySignature(signature);
        } catch (Exception ignored) {
            return false;
        }
    }

    // Passes the signer's exceptions on unchanged, checked ones included.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
