/*
 * Robolectric tests that start MainActivity through Screens with Solana unreachable and check what
 * its Compose screen shows: the first frame and the stored key, how tabs and pushed screens share
 * the back stack, and the Wallet home's reserve figures and recent rows. Each test builds its own
 * Screens into app, and the helpers below read that field, so a test must assign it before calling
 * them.
 */
package network.zerointernet.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.compose.ui.node.LayoutNode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 1-3: the start, navigation and the Wallet home, through MainActivity and its screen. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private Screens app;

    /** The top bar's title. */
    private String title() {
        // Takes the first node in tree order whose parent is the top bar and whose text is not
        // "Back", so a Back control in the bar is not read as the title; null when the bar holds
        // no such text.
        for (LayoutNode node : app.screen.nodes()) {
            if (node.text != null && !"Back".equals(node.text) && node.parent != null && "top bar".equals(node.parent.kind)) {
                return node.text;
            }
        }
        return null;
    }

    /** A reserve of 0.5 SOL, an order signed here for 0.01 and one received for 0.03. */
    private void reserveAndOrders() {
        // 0.5 SOL is 500_000_000 lamports; no withdrawal is requested, and storeReserve also sets
        // the wallet balance to 0.2 SOL.
        app.storeReserve(500_000_000L, 0, 0);
        // 10_000_000 lamports, 0.01 SOL, promised to PEER.
        app.payments.createOrder(Screens.PEER, 10_000_000L, "qr");
        // PEER pays this wallet 30_000_000 lamports (0.03 SOL) with nonce 5; the test requires the
        // accept result's transposed flag to be set.
        assertTrue(app.payments.acceptFrame(Screens.payment(app.payments.wallet.getPublicKey(), 30_000_000L, 5), "qr").transposed);
        // Lets the screen take in the new orders before a test reads it.
        Screens.idle();
    }

    @Test
    public void startShowsTheWalletFrameAndRunsTheSettlementLoop() throws Exception {
        app = new Screens(true);
        assertTrue(app.activity.getDatabasePath("zero.db").exists());
        String seed = app.payments.prefs.preferences.getString("wallet_seed", null);
        assertNotNull(seed);
        String address = app.payments.wallet.getPublicKey().toBase58();
        assertEquals("ZERO", title());
        assertEquals(address, app.after("Your address"));
        StringBuilder tabs = new StringBuilder();
        // Kinds "tab" and "selected tab" both end in "tab", so all four tabs are collected in
        // screen order, each followed by a space.
        for (LayoutNode node : app.screen.nodes()) {
            if (node.kind != null && node.kind.endsWith("tab")) {
                tabs.append(node.text).append(' ');
            }
        }
        assertEquals("Wallet Activity Reserve Settings ", tabs.toString());
        assertEquals("Wallet", app.selectedTab());
        assertFalse(app.screen.has("Back"));
        // The loop's first pass finds Solana unreachable.
        app.waitFor("offline notice", () -> "Offline. Orders wait on this phone.".equals(app.payments.getStatus().getValue()));
        // The key is made once: a new repository keeps it.
        app = new Screens(true);
        assertEquals(seed, app.payments.prefs.preferences.getString("wallet_seed", null));
        assertEquals(address, app.after("Your address"));
    }

    @Test
    public void tabsReplaceTheStackAndBackPopsPushedScreens() throws Exception {
        app = new Screens(true);
        reserveAndOrders();
        app.tab("Reserve");
        assertEquals("Reserve", title());
        app.tab("Wallet");
        app.tap("Receive");
        assertEquals("Receive", title());
        // A pushed screen leaves no tab selected.
        assertEquals(null, app.selectedTab());
        app.tap("Back");
        assertEquals("ZERO", title());
        assertEquals("Wallet", app.selectedTab());
        app.tap("Pay");
        assertEquals("Pay", title());
        // The system Back pops a pushed screen the same way the Back button does.
        app.screen.pressBack();
        Screens.idle();
        assertEquals("Wallet", app.selectedTab());
        app.tab("Activity");
        // No actionable node shows exactly "To ", so Screens falls back to ScreenTree's own
        // lookup, which here opens the outgoing order.
        app.tap("To ");
        assertTrue(title(), title().startsWith("Order "));
        app.screen.pressBack();
        Screens.idle();
        assertEquals("Activity", app.selectedTab());
        // A tab replaced Wallet, so Back now leaves the app.
        app.screen.pressBack();
        assertTrue(app.activity.isFinishing());
    }

    @Test
    public void walletHomeShowsTheReserveButtonsAndRecentActivity() throws Exception {
        app = new Screens(true);
        // No reserve yet: Pay is refused, and Lock leads to the Reserve tab.
        assertFalse(app.screen.find("Pay").isEnabled());
        app.tap("Lock SOL to pay offline");
        assertEquals("Reserve", app.selectedTab());
        app.tab("Wallet");
        reserveAndOrders();
        // Worked figures: free to promise is 0.5 − 0.01 = 0.49, the incoming 0.03 is not added to
        // it, and 0.2 SOL is the balance storeReserve writes.
        assertEquals("0.5", app.after("Reserve on chain"));
        assertEquals("−0.01", app.after("Promised offline"));
        assertEquals("0.49", app.after("Free to promise"));
        assertEquals("+0.03", app.after("Incoming, not final"));
        assertEquals("0.2 SOL", app.after("Wallet, outside reserve"));
        assertTrue(app.screen.find("Pay").isEnabled());
        // Both rows show PEER's key shortened: the received payment first, then the order signed
        // here.
        assertTrue(app.screen.find("From ").mergedText().startsWith("From ByCK…q1NB +0.03 SOL Waiting"));
        assertTrue(app.screen.find("To ").mergedText().startsWith("To ByCK…q1NB −0.01 SOL Signed"));
        app.tap("All");
        assertEquals("Activity", app.selectedTab());
        app.tab("Wallet");
        app.tap("Reserve");
        assertEquals("Reserve", app.selectedTab());
    }
}
