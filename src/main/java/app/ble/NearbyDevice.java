package app.ble;

import kotlin.jvm.internal.Intrinsics;

/**
 * One scan sighting of a peer. hint may be null, and hashCode handles that; address is not
 * null-checked there.
 */
public final class NearbyDevice {
    public final String address;
    public final String hint;
    public final int rssi;
    public final long seenAt;

    public NearbyDevice(String str, String str2, int i, long j) {
        this.address = str;
        this.hint = str2;
        this.rssi = i;
        this.seenAt = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NearbyDevice)) {
            return false;
        }
        NearbyDevice nearbyDevice = (NearbyDevice) obj;
        return Intrinsics.areEqual(this.address, nearbyDevice.address) && Intrinsics.areEqual(this.hint, nearbyDevice.hint) && this.rssi == nearbyDevice.rssi && this.seenAt == nearbyDevice.seenAt;
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.address.hashCode() * 31;
        String str = this.hint;
        return Long.hashCode(this.seenAt) + ((iHashCode + (str == null ? 0 : str.hashCode())) * 31 + this.rssi) * 31;
    }

    @Override
    public final String toString() {
        return "Nearby(address=" + this.address + ", hint=" + this.hint + ", rssi=" + this.rssi + ", seenAt=" + this.seenAt + ")";
    }
}
