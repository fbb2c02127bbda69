// Stand-in: ProfileInstaller's DiagnosticsCallback under a renamed name.
package profile;

import java.io.Serializable;

public interface ResultReporter {
    void reportCompressed();

    void reportResult(int resultCode, Serializable diagnosticArg);
}
