// Stand-in: ProfileInstaller (an AAR), only its DiagnosticsCallback.
package androidx.profileinstaller;

public final class ProfileInstaller {
    private ProfileInstaller() {
    }

    public interface DiagnosticsCallback {
        void onDiagnosticReceived(int code, Object data);

        void onResultReceived(int code, Object data);
    }
}
