// Stand-in: BouncyCastle's Ed25519Signer message buffer under its shrunk name; a = generateSignature, c = verifySignature. The signer is set up after the message is buffered, because its init empties its own buffer.
package H2;

import java.io.ByteArrayOutputStream;
import org.bouncycastle.crypto.params.Ed25519PrivateKeyParameters;
import org.bouncycastle.crypto.params.Ed25519PublicKeyParameters;
import org.bouncycastle.crypto.signers.Ed25519Signer;

public final class a_2 extends ByteArrayOutputStream {
    public synchronized byte[] a(Ed25519PrivateKeyParameters privateKey) {
        Ed25519Signer signer = new Ed25519Signer();
        signer.init(true, privateKey);
        signer.update(buf, 0, count);
        reset();
        return signer.generateSignature();
    }

    public synchronized boolean c(Ed25519PublicKeyParameters publicKey, byte[] signature) {
        Ed25519Signer signer = new Ed25519Signer();
        signer.init(false, publicKey);
        signer.update(buf, 0, count);
        reset();
        return signer.verifySignature(signature);
    }
}
