/*
 * Tests the Activity, order details and Reserve screens on one phone. Its orders and reserve are
 * written directly through the repository and order database, not paid between phones. receive
 * inserts a payment signed by the fixed peer as an incoming WAITING order, then looks it up by its
 * id, the hex SHA-256 of the signed data. Tests then move statuses with OrderDatabase.updateStatus
 * and call refreshOrders so the screens pick up the change.
 */
package app.zero.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import androidx.compose.ui.node.LayoutNode;
import app.orders.Order;
import app.orders.OrderDatabase;
import app.orders.PaymentStatus;
import app.solana.transaction.SignedOrder;
import app.wallet.ui.WalletUiUtils;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import network.zerointernet.app.Screens;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Jobs 4-6: the Activity list and its queue, an order's details and the Reserve screen, for orders
 * and a reserve made through the repository. The activity is only created, so no settlement pass
 * runs but the one "Sync now" starts.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderScreensTest {
    private Screens app;

    @Before
    public void start() throws Exception {
        app = new Screens(false);
    }

    /** An order from the peer to this phone, signed by the peer, stored as the receiving side stores it. */
    private Order receive(long amount, long nonce) {
        SignedOrder payment = Screens.payment(app.payments.wallet.getPublicKey(), amount, nonce);
        app.payments.getOrderDb().insert(false, payment.data, payment.signature, "qr", PaymentStatus.WAITING, false);
        // The order id is the hex SHA-256 of the signed data, so this finds the row that was just
        // inserted.
        return app.payments.getOrderDb().findById(WalletUiUtils.toHex(WalletUiUtils.sha256Of(payment.data)));
    }

    private boolean enabled(String button) {
        // Checks has first so that find is only called for a button that is on screen.
        return app.screen.has(button) && app.screen.find(button).isEnabled();
    }

    @Test
    public void activityListsOrdersWithBadgesAndSyncsOffline() throws Exception {
        // Arguments are the locked amount, the requested withdrawal and the unlock time in
        // seconds, as the Reserve test shows: here 0.5 SOL with no withdrawal.
        app.storeReserve(500_000_000L, 0, 0);
        app.payments.createOrder(Screens.PEER, 10_000_000L, "qr");
        // Brief pauses give each order a later timestamp, so the list order below is fixed: newest
        // first.
        Thread.sleep(2);
        // Marked confirmed with a transaction signature, while the next order is marked failed
        // with a reason.
        OrderDatabase.updateStatus(app.payments.getOrderDb(), receive(20_000_000L, 1).opId, PaymentStatus.CONFIRMED, null, "5ig", null, 0);
        Thread.sleep(2);
        OrderDatabase.updateStatus(app.payments.getOrderDb(), receive(30_000_000L, 2).opId, PaymentStatus.FAILED, "Reserve closed", null, null, 0);
        Thread.sleep(2);
        receive(40_000_000L, 3);
        app.payments.refreshOrders();
        app.tab("Activity");
        // The Signed outgoing order and the Waiting incoming one both count as waiting; the
        // Confirmed and Failed orders do not.
        assertEquals("2 waiting, 4 total", app.screen.find(" waiting, ").text);
        List<String> rows = new ArrayList<>();
        for (LayoutNode node : app.screen.nodes()) {
            // Order rows are the clickable nodes that have no kind.
            if (node.kind == null && node.clickable() != null) {
                // Removes the space, day number, month word and four-digit year, the comma and
                // everything after it, so only party, amount and badge remain.
                rows.add(node.mergedText().replaceAll(" \\d+ \\w+ \\d{4}, .*", ""));
            }
        }
        // Incoming amounts carry "+" and outgoing ones "−", and the rows run from newest to
        // oldest.
        assertEquals(List.of("From ByCK…q1NB +0.04 SOL Waiting", "From ByCK…q1NB +0.03 SOL Failed",
                "From ByCK…q1NB +0.02 SOL Confirmed", "To ByCK…q1NB −0.01 SOL Signed"), rows);
        assertFalse(app.screen.has("Offline. Orders wait on this phone."));
        // The single settlement pass started here should end with the offline notice showing and
        // Sync now enabled again.
        app.tap("Sync now");
        app.waitFor("offline notice", () -> app.screen.has("Offline. Orders wait on this phone.") && enabled("Sync now"));
        assertTrue(app.screen.has("Offline. Orders wait on this phone and settle when a phone reaches Solana."));
    }

    @Test
    public void orderDetailsShowSummaryTimelineChecksCodeAndExplorerLink() throws Exception {
        app.storeReserve(500_000_000L, 0, 0);
        Order signed = app.payments.createOrder(Screens.PEER, 10_000_000L, "qr").getFirst();
        app.tab("Activity");
        app.tap("To ");
        // The id is 64 hex characters, so substring(60) gives its last four characters and the
        // header shows the first and last four.
        assertEquals("Order " + signed.opId.substring(0, 4) + "…" + signed.opId.substring(60), app.screen.find("Order ").text);
        // The status badge is the second child of the parent of the "Paid offline" node.
        assertEquals("Signed", app.screen.find("Paid offline").parent.children.get(1).text);
        assertEquals("Signed", app.after("Timeline"));
        assertEquals("valid", app.after("Signature"));
        assertEquals("this phone", app.after("Signed by"));
        assertEquals("not yet", app.after("Settled on Solana"));
        // No explorer link is shown until the order is settled.
        assertFalse(app.screen.has("View on Solscan"));
        app.tap("Show payment code");
        String shown = app.screen.find("QR code: ").description.substring("QR code: ".length());
        SignedOrder code = (SignedOrder) ZeroComposeUtils.parseFrame(WalletUiUtils.decodeZeroCode(shown));
        // The payment code carries exactly the stored message and signature.
        assertArrayEquals(signed.message, code.data);
        assertArrayEquals(signed.sig, code.signature);
        app.tap("Hide payment code");
        assertFalse(app.screen.has("QR code: "));
        // Settled: the badge moves on and the explorer link opens the transaction.
        OrderDatabase.updateStatus(app.payments.getOrderDb(), signed.opId, PaymentStatus.CONFIRMED, null, "5ig", System.currentTimeMillis(), 0);
        app.payments.refreshOrders();
        Screens.idle();
        assertEquals("Confirmed", app.screen.find("Paid offline").parent.children.get(1).text);
        assertTrue(app.screen.has("Sent to Solana"));
        assertEquals("yes", app.after("Settled on Solana"));
        app.tap("View on Solscan");
        Intent opened = shadowOf(app.activity).getNextStartedActivity();
        // The started activity's data must contain the transaction signature.
        assertTrue(String.valueOf(opened), opened.getDataString().contains("5ig"));
    }

    @Test
    public void reserveShowsLockedPromisedTheWithdrawalCountdownAndTheDepositAddress() throws Exception {
        // Unlocks three seconds from now; the unlock time is in seconds.
        app.storeReserve(500_000_000L, 100_000_000L, System.currentTimeMillis() / 1000 + 3);
        app.payments.createOrder(Screens.PEER, 10_000_000L, "qr");
        app.tab("Reserve");
        assertEquals("0.5", app.after("Locked"));
        // The outgoing 0.01 SOL order shows as a negative promise.
        assertEquals("−0.01", app.after("Promised offline"));
        assertEquals("0.1", app.after("Withdrawal requested"));
        // Between zero and three seconds may be left, since time passes while the screen loads.
        assertTrue(app.after("Unlocks"), app.after("Unlocks").matches("in 0m [0-3]s"));
        assertEquals("0.2 SOL", app.after("Wallet, outside reserve"));
        assertFalse(app.screen.has("Withdraw now"));
        assertFalse(app.screen.find("Unlocks in 0m").isEnabled());
        // The screen's clock ticks each second; the withdrawal unlocks once it passes the unlock time.
        app.waitFor("unlocked withdrawal", () -> {
            // Each poll runs one second of the main looper's timers, then checks for the button.
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
            return enabled("Withdraw now");
        });
        // The amount: zero keeps Add SOL disabled; a decimal comma reads as a point.
        assertFalse(app.screen.find("Add SOL").isEnabled());
        // A null label means the only field on the screen.
        app.screen.type((String) null, "0");
        Screens.idle();
        assertFalse(app.screen.find("Add SOL").isEnabled());
        // The decimal comma is stored as a point, giving "0.05".
        app.screen.type((String) null, "0,05");
        Screens.idle();
        assertTrue(app.screen.find("Add SOL").isEnabled());
        for (LayoutNode node : app.screen.nodes()) {
            if (LayoutNode.FIELD.equals(node.kind)) {
                assertEquals("0.05", node.value);
            }
        }
        // The deposit address.
        String address = app.payments.wallet.getPublicKey().toBase58();
        assertEquals(address, app.after("Your address"));
        app.tap("Copy");
        ClipboardManager clipboard = (ClipboardManager) app.activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(address, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(app.screen.has("Copied"));
        app.tap("Show QR");
        // The deposit QR's description carries the plain Base58 address.
        assertEquals("QR code: " + address, app.screen.find("QR code: ").description);
        app.tap("Hide QR");
        assertFalse(app.screen.has("QR code: "));
    }
}
