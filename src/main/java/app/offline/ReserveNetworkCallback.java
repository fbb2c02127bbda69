/*
 * Feeds connectivity events into OfflinePayments: an available network schedules a settle with
 * delay 1500, a validated one with delay 500, and a lost network clears the online flag.
 */
package app.offline;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public final class ReserveNetworkCallback extends ConnectivityManager.NetworkCallback {

  public final OfflinePayments owner;

  public ReserveNetworkCallback(OfflinePayments owner) {
	super();
	this.owner = owner;
  }

  @Override
  public final void onAvailable(Network network) {
      owner.scheduleSettle(1500L);
    }

  @Override
  public final void onCapabilitiesChanged(Network network, NetworkCapabilities caps) {
      // Capability updates can arrive more than once, and only those that report a validated
      // network schedule a settle.
      if (caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
        owner.scheduleSettle(500L);
      }
    }

  @Override
  public final void onLost(Network network) {
      owner.onlineFlag.setValue(false);
    }
}
