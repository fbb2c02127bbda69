/*
 * Feeds scan results into BleScanner, both single results and batches, by passing each one to
 * handleResult. A scan failure turns the scanning flag off and puts the error code into
 * statusText.
 */
package app.ble;

import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ScanResultCallback extends ScanCallback {
    public final BleScanner scanner;

    public ScanResultCallback(BleScanner bleScanner) {
        super();
        this.scanner = bleScanner;
    }

    @Override // android.bluetooth.le.ScanCallback
    public final void onBatchScanResults(List<ScanResult> results) {
        Intrinsics.checkNotNullParameter(results, "results");
        // Batched results are handled one by one in list order, exactly as if each had arrived
        // alone.
        Iterator<ScanResult> it = results.iterator();
        while (it.hasNext()) {
            BleScanner.handleResult(this.scanner, it.next());
        }
    }

    @Override // android.bluetooth.le.ScanCallback
    public final void onScanFailed(int errorCode) {
        // Scanning is marked stopped before the status text is set, so the user sees the failure
        // text once scanning is off.
        this.scanner.scanning.setValue(Boolean.FALSE);
        this.scanner.statusText.setValue("Bluetooth scan failed (" + errorCode + ")");
    }

    @Override // android.bluetooth.le.ScanCallback
    public final void onScanResult(int callbackType, ScanResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        BleScanner.handleResult(this.scanner, result);
    }
}
