/*
 * Starts or stops the phone's Bluetooth LE payment server, and answers frames that a connected
 * phone sends to it. The kind field picks the role: kind 0 takes a Boolean that switches the
 * host's BLE server on or off. Any other kind takes an incoming Frame and returns the reply frame.
 * Starting checks the server's current state, the adapter and the LE advertiser in turn, and
 * publishes each failure as an ErrorResult on the server's state flow. A Hello is answered with a
 * code signed with the wallet seed, and every other frame goes through the host's acceptFrame.
 */
package app.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattServer;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import base.ReceivedPayment;
import app.ble.BleConstants;
import app.ble.BleServer;
import app.ble.ErrorResult;
import connectivity.Starting;
import connectivity.Visible;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.solana.transaction.Frame;
import app.solana.transaction.Chunk;
import app.solana.transaction.Hello;
import app.solana.transaction.SignedCode;
import app.orders.Order;
import app.offline.OfflinePayments;
import app.offline.SolAmounts;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * A single class serves two callbacks; invoke switches on kind, so one instance only ever plays
 * the role it was built with.
 */
public final class BleServerHandler implements Function1 {
    public final int kind;
    public final OfflinePayments host;

    public BleServerHandler(OfflinePayments host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                if (((Boolean) value).booleanValue()) {
                    BleServer bleServer = this.host.getBleServer();
                    MutableStateFlow stateFlow = bleServer.stateFlow;
                    // A repeated true while the server is Visible or Starting does nothing, so a
                    // second GATT server is never opened on top of a running one.
                    if (!Intrinsics.areEqual(stateFlow.getValue(), Visible.INSTANCE) && !Intrinsics.areEqual(stateFlow.getValue(), Starting.INSTANCE)) {
                        BluetoothManager bluetoothManager = bleServer.bluetoothManager;
                        BluetoothAdapter adapter = bluetoothManager.getAdapter();
                        // A missing adapter and a disabled one are reported with the same message.
                        if (adapter == null || !adapter.isEnabled()) {
                            stateFlow.setValue(new ErrorResult("Bluetooth is off"));
                        } else if (adapter.getBluetoothLeAdvertiser() == null) {
                            stateFlow.setValue(new ErrorResult("This phone cannot be visible over Bluetooth LE"));
                        } else {
                            // Starting is published before the server opens, so any true that
                            // arrives later meets the check above and is ignored.
                            stateFlow.setValue(Starting.INSTANCE);
                            BluetoothGattServer gattServer = bluetoothManager.openGattServer(bleServer.context, bleServer.serverCallback);
                            if (gattServer == null) {
                                stateFlow.setValue(new ErrorResult("Could not open the Bluetooth server"));
                            } else {
                                // The open server is stored before the service is added, so it is
                                // already in place when stopAll runs on the failure path below.
                                bleServer.gattServer = gattServer;
                                BluetoothGattService service = new BluetoothGattService(BleConstants.SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY);
                                BluetoothGattCharacteristic writeCharacteristic = new BluetoothGattCharacteristic(BleConstants.WRITE_CHARACTERISTIC_UUID, BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE);
                                BluetoothGattCharacteristic notifyCharacteristic = new BluetoothGattCharacteristic(BleConstants.NOTIFY_CHARACTERISTIC_UUID, BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
                                // The descriptor under CLIENT_CONFIG_UUID is readable and writable
                                // so a client can switch notifications on for the notify
                                // characteristic.
                                notifyCharacteristic.addDescriptor(new BluetoothGattDescriptor(BleConstants.CLIENT_CONFIG_UUID, BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
                                service.addCharacteristic(writeCharacteristic);
                                service.addCharacteristic(notifyCharacteristic);
                                // The notify characteristic is kept on the server even if
                                // addService then fails.
                                bleServer.characteristic = notifyCharacteristic;
                                // addService returns false when the service cannot be added; the
                                // server is then torn down and the error replaces Starting.
                                if (!gattServer.addService(service)) {
                                    bleServer.stopAll();
                                    stateFlow.setValue(new ErrorResult("Could not add the ZERO service"));
                                }
                            }
                        }
                    }
                } else {
                    // False stops the server whatever state it is in.
                    this.host.getBleServer().stopAll();
                }
                return Unit.INSTANCE;
            default:
                Frame frame = (Frame) value;
                Intrinsics.checkNotNullParameter(frame, "frame");
                // A Hello carries a challenge; the reply is that challenge signed through
                // EffectSetup kind 7 with the host wallet's seed.
                if (frame instanceof Hello) {
                    this.host.getBleServer().postStatus("A phone asked for your key");
                    byte[] challenge = ((Hello) frame).challenge;
                    frame = (SignedCode) new EffectSetup(this.host, 7, challenge).invoke((byte[]) this.host.wallet.seed);
                } else {
                    // acceptFrame returns its result in a QrEncoder holder: state is the accepted
                    // Order or null, transposed tells a new payment from a repeat, content holds
                    // the rejection text, and encoders holds the reply chunk.
                    QrEncoder accepted = this.host.acceptFrame(frame, "bluetooth");
                    Order order = (Order) accepted.state;
                    if (order != null) {
                        // The receipt is stamped with the current wall-clock time in milliseconds.
                        ReceivedPayment payment = new ReceivedPayment(order, System.currentTimeMillis());
                        MutableStateFlow lastReceived = this.host.lastReceived;
                        lastReceived.getClass();
                        lastReceived.setValue(payment);
                        BleServer bleServer2 = this.host.getBleServer();
                        // A new payment shows its amount to 4 decimals and the counterparty
                        // shortened to 4 + 4 characters; a repeat only reports that the receipt
                        // was sent again.
                        bleServer2.postStatus(accepted.transposed ? "Received " + SolAmounts.formatSol(order.amount, 4) + " SOL from " + order.counterparty.shortened(4, 4) : "Same payment delivered again: receipt resent, nothing added");
                    } else {
                        this.host.getBleServer().postStatus("Rejected a code: " + ((String) accepted.content));
                    }
                    // The reply chunk is sent back for accepted and rejected frames alike.
                    frame = (Chunk) accepted.encoders;
                }
                // The returned frame is the SignedCode for a Hello, otherwise the Chunk from
                // acceptFrame.
                return frame;
        }
    }
}
