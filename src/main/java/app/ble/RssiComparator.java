package app.ble;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Arguments are swapped, so stronger signal sorts first: -40 comes before -70.
 */
public final class RssiComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((NearbyDevice) obj2).rssi, ((NearbyDevice) obj).rssi);
    }
}
