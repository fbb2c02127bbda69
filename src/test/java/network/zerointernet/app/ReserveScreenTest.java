package network.zerointernet.app;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.compose.ui.node.LayoutNode;
import app.solana.transaction.ReserveAccount;
import java.time.Duration;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import solana.rpc.Server;

/** Jobs 7, 8 and 9 on their screens, against the Solana RPC stand-in reached through the rpc setting. */
@RunWith(RobolectricTestRunner.class)
public class ReserveScreenTest {
    /** The Settings card whose field holds the RPC address. */
    private static final String RPC = "Solana connection";

    private Screens app;

    @Before
    public void start() throws Exception {
        app = new Screens();
        // Done once the wallet figure is shown and no node shows exactly "…".
        app.waitFor("the first read of the reserve", () -> app.shows("Wallet, outside reserve") && !app.shows("…"));
    }

    @After
    public void stop() {
        // Every test starts its own server in start(), so each one is stopped here.
        app.solana.stop();
    }

    @Test
    public void lockSolOpensTheReserveAndTheReserveScreenShowsIt() throws Exception {
        lock("0.05");
        ReserveAccount reserve = app.payments.getReserve().getValue().reserve;
        // 0.05 SOL is 50_000_000 lamports.
        assertEquals(50_000_000L, reserve.amount);
        assertTrue(app.screen.print(), app.shows("0.05"));
        assertTrue(app.shows("Request withdrawal of everything"));
        // A second lock adds to the open reserve.
        lock("0.02");
        // 50_000_000 + 20_000_000 lamports; lock() tapped Add SOL this time because a reserve was
        // already open.
        assertEquals(70_000_000L, app.payments.getReserve().getValue().reserve.amount);
    }

    @Test
    public void requestCancelWithdrawAndCloseEachGoThroughSolana() throws Exception {
        lock("0.03");
        act("Request withdrawal of everything", "Withdrawal requested");
        // Requesting everything puts the whole 30_000_000 into withdrawalRequested; cancelling
        // sets it back to 0.
        assertEquals(30_000_000L, app.payments.getReserve().getValue().reserve.withdrawalRequested);
        act("Cancel request", "Request cancelled");
        assertEquals(0L, app.payments.getReserve().getValue().reserve.withdrawalRequested);
        act("Request withdrawal of everything", "Withdrawal requested");
        // The screen's clock ticks each second; the withdrawal unlocks once it passes the unlock time.
        app.waitFor("the unlock", () -> {
            // Each pass advances the main looper's clock by one second, so the screen's per-second
            // ticks run without real waiting.
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
            return app.shows("Withdraw now");
        });
        act("Withdraw now", "Withdrawn to your wallet");
        // Withdrawing empties the amount while the reserve stays; only closing clears the stored
        // reserve to null.
        assertEquals(0L, app.payments.getReserve().getValue().reserve.amount);
        act("Close reserve", "Reserve closed, rent returned");
        assertNull(app.payments.getReserve().getValue().reserve);
        assertTrue(app.shows("No reserve yet"));
    }

    @Test
    public void anActionOnAReserveSolanaNoLongerHoldsIsRefused() throws Exception {
        lock("0.03");
        // Another cluster without this reserve: the screen still shows the one saved on this phone.
        Server other = Server.start("--port", "0", "--withdraw-delay", "0");
        try {
            // Points the repository at the other server directly through the rpc preference;
            // commit() writes it before the tap.
            app.payments.prefs.preferences.edit().putString("rpc", Screens.address(other)).commit();
            act("Request withdrawal of everything", "No reserve on Solana");
            // The action re-reads the reserve afterwards, so the screen drops the stale one.
            app.waitFor("the reserve re-read", () -> app.shows("No reserve yet"));
        } finally {
            // Stopped here because @After only stops app.solana.
            other.stop();
        }
    }

    @Test
    public void saveAndTestChecksTheAddressAndResetRestoresTheDefault() throws Exception {
        app.tab("Settings");
        String good = Screens.address(app.solana);
        app.screen.type(RPC, "http://127.0.0.1:" + app.solana.port() + "/");
        app.tap("Save and test");
        app.waitFor("the https refusal", () -> app.shows("Use an https:// address"));
        assertEquals(good, app.payments.prefs.preferences.getString("rpc", null));

        app.screen.type(RPC, Screens.UNREACHABLE);
        app.tap("Save and test");
        app.waitFor("the failed test", () -> app.shows("Could not reach Solana with this address"));
        assertEquals(Screens.UNREACHABLE, app.payments.prefs.preferences.getString("rpc", null));

        app.screen.type(RPC, good);
        app.tap("Save and test");
        app.waitFor("the passed test", () -> app.shows("Connected to Solana"));
        assertEquals(good, app.payments.prefs.preferences.getString("rpc", null));

        app.tap("Reset");
        // Recomposes so the field shows the value Reset put there.
        app.screen.recompose();
        assertEquals("https://rpc.example/api/rpc", field(RPC).value);
        // Reset only refills the field; the saved address stays until the next Save and test.
        assertEquals(good, app.payments.prefs.preferences.getString("rpc", null));
    }

    /** Types the amount on the Reserve screen and taps Lock SOL (or Add SOL), until the screen says it is locked. */
    private void lock(String amount) throws Exception {
        app.tap("Reserve");
        // With a null label, ScreenTree picks the field itself.
        app.screen.type((String) null, amount);
        // Recomposes after typing, before the Add SOL or Lock SOL label is read.
        app.screen.recompose();
        app.tap(app.shows("Add SOL") ? "Add SOL" : "Lock SOL");
        // Stops on an error too, so the assert below fails at once with the screen printed instead
        // of after the 10 s wait.
        app.waitFor("the lock", () -> app.shows("Locked " + amount + " SOL") || errorShown());
        assertFalse(app.screen.print(), errorShown());
    }

    /** Taps a reserve action and waits for the text it ends with. */
    private void act(String button, String result) throws Exception {
        app.tap(button);
        app.waitFor(result, () -> app.shows(result));
    }

    /**
     * The two texts a failed lock ends with.
     */
    private boolean errorShown() {
        return app.shows("Not enough SOL in the wallet for this amount plus fees")
                || app.shows("No connection to Solana. Try again when you are online.");
    }

    /** The first field after the node showing label. */
    private LayoutNode field(String label) {
        List<LayoutNode> nodes = app.screen.nodes();
        // Scans from the label's node onward in tree order and returns the first node of kind
        // FIELD.
        for (int i = nodes.indexOf(app.screen.find(label)); i < nodes.size(); i++) {
            if (LayoutNode.FIELD.equals(nodes.get(i).kind)) {
                return nodes.get(i);
            }
        }
        throw new AssertionError("No field after " + label + ":\n" + app.screen.print());
    }
}
