/*
 * A value type for one scanned device: its address, an optional hint, its signal strength and when
 * it was seen.
 */
package app.ble;

import kotlin.jvm.internal.Intrinsics;

public final class NearbyDevice {
    public final String address;
    /**
     * The hint may be null; equality and hashCode both handle a null hint, and hashCode counts it
     * as 0.
     */
    public final String hint;
    public final int rssi;
    public final long seenAt;

    public NearbyDevice(String address, String hint, int rssi, long seenAt) {
        this.address = address;
        this.hint = hint;
        this.rssi = rssi;
        this.seenAt = seenAt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NearbyDevice)) {
            return false;
        }
        NearbyDevice that = (NearbyDevice) other;
        // Since rssi and seenAt are part of equality, two sightings of the same address at
        // different times are not equal.
        return Intrinsics.areEqual(this.address, that.address) && Intrinsics.areEqual(this.hint, that.hint) && this.rssi == that.rssi && this.seenAt == that.seenAt;
    }

    @Override
    public final int hashCode() {
        // The address must not be null, because its hashCode is called directly; the fields are
        // combined in the order address, hint, rssi, seenAt, with a factor of 31.
        int result = this.address.hashCode() * 31;
        String hint = this.hint;
        return Long.hashCode(this.seenAt) + ((result + (hint == null ? 0 : hint.hashCode())) * 31 + this.rssi) * 31;
    }

    @Override
    public final String toString() {
        return "Nearby(address=" + this.address + ", hint=" + this.hint + ", rssi=" + this.rssi + ", seenAt=" + this.seenAt + ")";
    }
}
