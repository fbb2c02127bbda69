/*
 * Orders nearby devices strongest signal first: the arguments are swapped, so an RSSI of -40 sorts
 * before -70.
 */
package app.ble;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class RssiComparator implements Comparator<NearbyDevice> {
    @Override // java.util.Comparator
    public final int compare(NearbyDevice first, NearbyDevice second) {
        return ComparisonsKt.compareValues(second.rssi, first.rssi);
    }
}
