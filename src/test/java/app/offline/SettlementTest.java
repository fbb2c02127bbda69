/*
 * Runs a payer phone and a receiving phone, both from TwoPhones, against the Solana RPC the tests
 * provide, and checks how received orders settle. start locks part of the payer's balance and
 * waits for the receiver's first pass. accept moves a signed order from payer to receiver through
 * acceptFrame, and waitForStatus polls an order store until the order reaches a given status. The
 * offline cases point the receiver's rpc preference at an unreachable address and back. Sync now,
 * a network callback or the 30-second loop then triggers the next pass.
 */
package app.offline;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import app.bluetooth.ReserveCall;
import app.bluetooth.QrEncoder;
import app.orders.Order;
import app.orders.PaymentStatus;
import app.solana.transaction.Chunk;
import app.solana.transaction.SignedOrder;
import app.solana.transaction.PublicKey;
import app.wallet.ui.TwoPhones;
import java.time.Duration;
import java.util.List;
import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import network.zerointernet.app.Screens;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetwork;

/**
 * Jobs 16 and 17: orders received on this phone (MainActivity's repository) from a second phone (the
 * same classes on their own preferences and database) settle on the Solana RPC stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SettlementTest extends TwoPhones {
    /**
     * The receiver's status text, and the Activity tab's notice, while Solana cannot be reached;
     * acceptOffline waits for it.
     */
    private static final String OFFLINE = "Offline. Orders wait on this phone.";

    private OfflinePayments payer;
    private OfflinePayments receiver;
    private PublicKey receiverKey;

    @Before
    public void start() throws Exception {
        payer = other;
        receiver = getMe();
        receiverKey = receiver.wallet.getPublicKey();
        // The payer locks 0.05 SOL the way Lock SOL does.
        lock(payer, 50_000_000L);
        // Tests start only once the reserve is known and no pass is running, so a pass left over
        // from start-up cannot change the orders they make.
        screens.waitFor("the first pass", () -> receiver.getReserve().getValue().known && !receiver.getSettling().getValue());
    }

    @Test
    public void anIncomingOrderSettlesToConfirmedAndCreditsTheReceiver() throws Exception {
        long before = receiver.chain.getBalance();
        Order order = accept(2_000_000L);
        assertEquals(PaymentStatus.WAITING, order.status);
        // No call here: the pass runs 800 ms after the order came in.
        Order settled = waitForStatus(receiver, order, PaymentStatus.CONFIRMED);
        assertNotNull(settled.txSig);
        assertTrue(settled.sentAt > 0);
        // The order's amount less the one signature's fee this phone paid.
        assertEquals(before + 2_000_000L - 5_000L, receiver.chain.getBalance());
        // The 50,000,000 locked, less the 2,000,000 paid, leaves 48,000,000 in the account fetched
        // under the payer's key.
        assertEquals(48_000_000L, payer.chain.fetchAccount(payer.wallet.getPublicKey()).amount);
    }

    @Test
    public void offlineOrdersWaitAndSettleOnSyncNowNetworkBackAndTheThirtySecondLoop() throws Exception {
        // The notice and the Sync now button are looked for on the Activity tab.
        screens.tab("Activity");
        Order first = acceptOffline();
        assertTrue(screens.screen.print(), screens.shows(OFFLINE));
        assertEquals(PaymentStatus.WAITING, find(receiver, first).status);

        // Solana is reachable again before Sync now is tapped, so the pass it starts can confirm
        // the order.
        useRpc(Screens.address(screens.solana));
        screens.tap("Sync now");
        waitForStatus(receiver, first, PaymentStatus.CONFIRMED);
        screens.waitFor("the notice cleared", () -> !screens.shows(OFFLINE));

        Order second = acceptOffline();
        useRpc(Screens.address(screens.solana));
        ConnectivityManager net = (ConnectivityManager) receiver.app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Each phone registers its own callback, so only the receiver's ReserveNetworkCallback is
        // told a network came up.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(net).getNetworkCallbacks()) {
            if (callback instanceof ReserveNetworkCallback && ((ReserveNetworkCallback) callback).owner == receiver) {
                callback.onAvailable(ShadowNetwork.newInstance(1));
            }
        }
        waitForStatus(receiver, second, PaymentStatus.CONFIRMED);

        Order third = acceptOffline();
        useRpc(Screens.address(screens.solana));
        // Moves the main looper 30 seconds on, which runs the periodic pass without any other
        // trigger.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(30));
        waitForStatus(receiver, third, PaymentStatus.CONFIRMED);
    }

    @Test
    public void anOrderPastTheReserveWaitsWithItsReasonAndFailsOnceTheReserveIsClosed() throws Exception {
        // 30,000,000 lamports, more than the reserve will hold once the payer takes everything
        // back.
        Pair<Order, SignedOrder> signed = payer.createOrder(receiverKey, 30_000_000L, "qr");
        // The payer takes everything back before the order reaches Solana.
        await(c -> new ReserveCall(payer, 1).invoke(c));
        await(c -> new ReserveCall(payer, 2).invoke(c));
        Order order = (Order) receiver.acceptFrame(signed.getSecond(), "qr").state;
        // The status stays WAITING, so the pass is detected by the reason it sets.
        screens.waitFor("the pass", () -> find(receiver, order).reason != null);
        Order waiting = find(receiver, order);
        assertEquals(PaymentStatus.WAITING, waiting.status);
        assertEquals("The payer's reserve holds 0 SOL right now, less than this order", waiting.reason);

        await(c -> new ReserveCall(payer, 0).invoke(c));
        // Running settleOrders directly makes the pass that meets the closed reserve happen now
        // instead of on a schedule.
        await(c -> receiver.settleOrders(c));
        Order failed = find(receiver, order);
        assertEquals(PaymentStatus.FAILED, failed.status);
        assertEquals("The payer's reserve was closed. This order can no longer settle.", failed.reason);
    }

    @Test
    public void theOrderStoreKeepsOrdersNewestFirstAndMovesStatusesOnlyForward() throws Exception {
        Pair<Order, SignedOrder> signed = payer.createOrder(receiverKey, 2_000_000L, "qr");
        Order order = signed.getFirst();
        assertEquals(PaymentStatus.SIGNED, order.status);
        QrEncoder reply = receiver.acceptFrame(signed.getSecond(), "qr");
        // A repeat of the code stores nothing new.
        QrEncoder repeat = receiver.acceptFrame(signed.getSecond(), "bluetooth");
        // transposed is false on a repeat, meaning nothing new was stored.
        assertFalse(repeat.transposed);
        assertEquals(1, receiver.getOrderDb().listRecent(10).size());

        // A refusal is no delivery; the receipt moves signed to delivered, and a repeat keeps the first time.
        Chunk receipt = (Chunk) reply.encoders;
        // A Chunk with index 1 is a refusal, so the order stays SIGNED.
        assertEquals(PaymentStatus.SIGNED, payer.applyAck(new Chunk(1, 3, receipt.payload)).status);
        Order delivered = payer.applyAck(receipt);
        assertEquals(PaymentStatus.DELIVERED, delivered.status);
        assertTrue(delivered.deliveredAt > 0);
        // The 5 ms sleep makes a second stamp differ, so an equal deliveredAt proves the first one
        // was kept.
        Thread.sleep(5);
        assertEquals(delivered.deliveredAt, payer.applyAck(receipt).deliveredAt);

        // Makes the later order's time strictly newer, so listRecent must put it first.
        Thread.sleep(5);
        Order later = payer.createOrder(receiverKey, 1_000_000L, "qr").getFirst();
        List<Order> recent = payer.getOrderDb().listRecent(10);
        assertEquals(later.opId, recent.get(0).opId);
        assertEquals(order.opId, recent.get(1).opId);

        // The receiver settles it; the payer's own pass then finds it settled, and a late receipt changes nothing.
        Order settled = waitForStatus(receiver, order, PaymentStatus.CONFIRMED);
        // The payer's own pass reads the settled order and moves it to CONFIRMED with the
        // receiver's signature.
        await(c -> payer.settleOrders(c));
        Order confirmed = find(payer, order);
        assertEquals(PaymentStatus.CONFIRMED, confirmed.status);
        assertEquals(settled.txSig, confirmed.txSig);
        // A receipt after confirmation must not move the order back to DELIVERED.
        assertEquals(PaymentStatus.CONFIRMED, payer.applyAck(receipt).status);
        // Once confirmed, the order no longer counts as pending.
        for (Order pending : payer.getOrderDb().listPending()) {
            assertFalse(pending.opId.equals(order.opId));
        }
    }

    /** The payer signs an order to this phone, which receives it as from a QR code. */
    private Order accept(long lamports) {
        Pair<Order, SignedOrder> signed = payer.createOrder(receiverKey, lamports, "qr");
        QrEncoder reply = receiver.acceptFrame(signed.getSecond(), "qr");
        // transposed is true for an order not seen before, and state then carries the stored
        // Order.
        assertTrue(reply.transposed);
        return (Order) reply.state;
    }

    /** Receives an order while Solana can't be reached, and waits for the pass that says so. */
    private Order acceptOffline() throws Exception {
        // Waits for any earlier pass to end with no status, so the offline notice that follows can
        // only come from this order's pass.
        screens.waitFor("the last pass", () -> receiver.getStatus().getValue() == null && !receiver.getSettling().getValue());
        useRpc(Screens.UNREACHABLE);
        Order order = accept(2_000_000L);
        screens.waitFor("the offline pass", () -> OFFLINE.equals(receiver.getStatus().getValue())
                && !receiver.getSettling().getValue() && screens.shows("Sync now"));
        return order;
    }

    private void useRpc(String address) {
        // commit writes synchronously, so the next pass already reads the new address.
        receiver.prefs.preferences.edit().putString("rpc", address).commit();
    }

    private static Order find(OfflinePayments phone, Order order) {
        return phone.getOrderDb().findById(order.opId);
    }

    private Order waitForStatus(OfflinePayments phone, Order order, PaymentStatus status) throws Exception {
        // The status's dbValue is the label given to waitFor.
        screens.waitFor(status.dbValue, () -> find(phone, order).status == status);
        return find(phone, order);
    }

    /** Runs a suspend call to its end. */
    private static <T> T await(Function1<Continuation<? super T>, Object> call) throws InterruptedException {
        // runBlocking hands its continuation to call, so the suspend function runs to completion
        // on this thread.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> call.invoke(c));
    }
}
