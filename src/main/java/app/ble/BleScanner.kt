/*
 * Scans for phones that advertise the ZERO service, publishes them in peers, and opens a
 * GattClient to the one chosen. startScan empties the list and registers callback; handleResult
 * updates the seen map under its lock and replaces peers with a fresh sorted snapshot built inside
 * that lock. connectTo stops the scan first, so no more sightings change the list while the
 * connection is set up.
 */
package app.ble

import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.os.ParcelUuid
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The payer's scan for nearby ZERO phones and the way to connect to one. A phone is listed by
 * address with the hint from its scan response, strongest first; one not seen for 10 s drops out.
 */
class BleScanner(@JvmField val context: Context) {
    private val bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
    private val callback = ScanResultCallback(this)
    private val seen = HashMap<String, NearbyDevice>()

    /** Nearby ZERO phones, strongest first. */
    @JvmField val peers = MutableStateFlow<List<NearbyDevice>>(emptyList())

    /** Why the scan is not running, or null. */
    @JvmField val statusText = MutableStateFlow<String?>(null)

    /** Whether a scan is running; ScanResultCallback clears it when the scan fails. */
    @JvmField val scanning = MutableStateFlow(false)

    fun startScan() {
        // A start while a scan is running is ignored, so the callback is not registered a second
        // time.
        if (scanning.value == true) return
        val scanner = bluetoothManager.adapter?.bluetoothLeScanner
        if (scanner == null) {
            statusText.value = "Bluetooth is off"
            return
        }
        // The map is locked because handleResult writes to it from another call path; clearing it
        // with peers makes each new scan start from an empty list.
        synchronized(seen) { seen.clear() }
        peers.value = emptyList()
        val filter = ScanFilter.Builder().setServiceUuid(ParcelUuid(BleConstants.SERVICE_UUID)).build()
        val settings = ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build()
        scanner.startScan(listOf(filter), settings, callback)
        scanning.value = true
        statusText.value = null
    }

    fun stopScan() {
        if (scanning.value != true) return
        scanning.value = false
        bluetoothManager.adapter?.bluetoothLeScanner?.stopScan(callback)
    }

    /** Stops the scan and connects to the phone at this address, ready to exchange frames. */
    suspend fun connectTo(address: String): GattClient {
        stopScan()
        // A missing adapter throws BleException, and any failure from GattClient.connect also
        // reaches the caller; in both cases the scan has already been stopped.
        val adapter = bluetoothManager.adapter ?: throw BleException("Bluetooth is off")
        val client = GattClient(context, adapter.getRemoteDevice(address))
        client.connect()
        return client
    }

    companion object {
        private const val STALE_MS = 10_000L

        /** One sighting: the scan response carries "Z0", then the first 4 and last 4 characters of the payee's key. */
        @JvmStatic
        fun handleResult(scanner: BleScanner, result: ScanResult) {
            val text = result.scanRecord?.getManufacturerSpecificData(0xFFFF)?.toString(Charsets.UTF_8)
            // Only text of at least 10 characters starting with "Z0" gives a hint, so "Z0abcdWXYZ"
            // becomes "abcd…WXYZ"; shorter or other text, or no data under id 0xFFFF, leaves hint
            // null and the phone is still listed.
            val hint = if (text != null && text.length >= 10 && text.startsWith("Z0")) {
                text.substring(2, 6) + "…" + text.substring(6, 10)
            } else {
                null
            }
            val now = System.currentTimeMillis()
            val address = result.device.address
            val list = synchronized(scanner.seen) {
                // Keyed by address, so a repeat sighting replaces the entry with the new signal
                // strength and time; pruning runs only on a sighting, and the entry just written
                // always survives it because its age is 0.
                scanner.seen[address] = NearbyDevice(address, hint, result.rssi, now)
                scanner.seen.values.removeAll { now - it.seenAt > STALE_MS }
                scanner.seen.values.sortedWith(RssiComparator())
            }
            scanner.peers.value = list
        }
    }
}
