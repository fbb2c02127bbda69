// Stand-in: BouncyCastle's CryptoServicesRegistrar under its shrunk name; a holds the registrar's services constraints.
package E2;

import java.util.concurrent.atomic.AtomicReference;
import org.bouncycastle.crypto.CryptoServicesConstraints;
import org.bouncycastle.crypto.CryptoServicesRegistrar;

public final class d_2 {
    public static final AtomicReference<CryptoServicesConstraints> a =
            new AtomicReference<>(CryptoServicesRegistrar.getServicesConstraints());
}
