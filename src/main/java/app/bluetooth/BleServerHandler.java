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
import bluetooth.ServerAdvertising;
import app.ble.AdvertiseStarted;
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
 * Kind 0 switches the Bluetooth server on or off. Any other kind answers one incoming frame and
 * returns the reply.
 */
public final class BleServerHandler implements Function1 {
    public final int kind;
    public final OfflinePayments host;

    public BleServerHandler(OfflinePayments offlinePayments, int i) {
        this.kind = i;
        this.host = offlinePayments;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                if (((Boolean) obj).booleanValue()) {
                    OfflinePayments offlinePayments = this.host;

                    BleServer bleServer = offlinePayments.getBleServer();
                    MutableStateFlow mutableStateFlow = bleServer.stateFlow;
                    if (!Intrinsics.areEqual(mutableStateFlow.getValue(), AdvertiseStarted.INSTANCE) && !Intrinsics.areEqual(mutableStateFlow.getValue(), ServerAdvertising.INSTANCE)) {
                        BluetoothManager bluetoothManager = bleServer.bluetoothManager;
                        BluetoothAdapter adapter = bluetoothManager.getAdapter();
                        if (adapter == null || !adapter.isEnabled()) {
                            mutableStateFlow.setValue(new ErrorResult("Bluetooth is off"));
                        } else if (adapter.getBluetoothLeAdvertiser() == null) {
                            mutableStateFlow.setValue(new ErrorResult("This phone cannot be visible over Bluetooth LE"));
                        } else {
                            // The state is set to advertising before the server opens, so each
                            // failure below replaces it with an error.
                            mutableStateFlow.setValue(ServerAdvertising.INSTANCE);
                            BluetoothGattServer openGattServer = bluetoothManager.openGattServer(bleServer.context, bleServer.serverCallback);
                            if (openGattServer == null) {
                                mutableStateFlow.setValue(new ErrorResult("Could not open the Bluetooth server"));
                            } else {
                                bleServer.gattServer = openGattServer;
                                BluetoothGattService bluetoothGattService = new BluetoothGattService(BleConstants.SERVICE_UUID, 0);
                                // Property 8 and permission 16 are the platform's write constants.
                                // The second characteristic uses notify (16) with read permission
                                // (1). The descriptor allows read and write (17).
                                BluetoothGattCharacteristic bluetoothGattCharacteristic = new BluetoothGattCharacteristic(BleConstants.WRITE_CHARACTERISTIC_UUID, 8, 16);
                                BluetoothGattCharacteristic bluetoothGattCharacteristic2 = new BluetoothGattCharacteristic(BleConstants.NOTIFY_CHARACTERISTIC_UUID, 16, 1);
                                bluetoothGattCharacteristic2.addDescriptor(new BluetoothGattDescriptor(BleConstants.CLIENT_CONFIG_UUID, 17));
                                bluetoothGattService.addCharacteristic(bluetoothGattCharacteristic);
                                bluetoothGattService.addCharacteristic(bluetoothGattCharacteristic2);
                                // The notify characteristic is kept on the server even if
                                // addService then fails.
                                bleServer.characteristic = bluetoothGattCharacteristic2;
                                if (!openGattServer.addService(bluetoothGattService)) {
                                    bleServer.stopAll();
                                    mutableStateFlow.setValue(new ErrorResult("Could not add the ZERO service"));
                                }
                            }
                        }
                    }
                } else {
                    this.host.getBleServer().stopAll();
                }
                return Unit.INSTANCE;
            default:
                Frame frame = (Frame) obj;
                Intrinsics.checkNotNullParameter(frame, "frame");
                if (frame instanceof Hello) {
                    this.host.getBleServer().postStatus("A phone asked for your key");
                    byte[] bArr = ((Hello) frame).challenge;
                    // A Hello is answered by signing its challenge with the wallet key, and the
                    // reply is a SignedCode.
                    frame = (SignedCode) new ReceiptEffects(this.host, 7, bArr).invoke((byte[]) this.host.wallet.seed);
                } else {
                    QrEncoder acceptFrame = this.host.acceptFrame(frame, "bluetooth");
                    // acceptFrame returns a holder: state is the accepted Order or null, content
                    // is the rejection text, and encoders is the reply chunk.
                    Order order = (Order) acceptFrame.state;
                    if (order != null) {
                        ReceivedPayment payment = new ReceivedPayment(order, System.currentTimeMillis());
                        MutableStateFlow mutableStateFlow2 = this.host.lastReceived;
                        mutableStateFlow2.getClass();
                        mutableStateFlow2.setValue(payment);
                        BleServer bleServer2 = this.host.getBleServer();
                        // transposed true marks a first delivery; false marks a repeat that only
                        // resends the receipt.
                        bleServer2.postStatus(acceptFrame.transposed ? "Received " + SolAmounts.formatSol(order.amount, 4) + " SOL from " + order.counterparty.shortened(4, 4) : "Same payment delivered again: receipt resent, nothing added");
                    } else {
                        this.host.getBleServer().postStatus("Rejected a code: " + ((String) acceptFrame.content));
                    }
                    // The reply chunk goes back for both accepted and rejected frames.
                    frame = (Chunk) acceptFrame.encoders;
                }
                return frame;
        }
    }
}
