package network.zerointernet.app;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.SharedPreferences;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.ScreenTree;
import app.offline.OfflinePayments;
import app.solana.transaction.NonceWindow;
import app.solana.transaction.ReserveStore;
import app.view.SolanaWallet;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import solana.rpc.Server;

/** Jobs 7, 8 and 9 on their screens, against the Solana RPC stand-in reached through the rpc setting. */
@RunWith(RobolectricTestRunner.class)
public class ReserveScreenTest {
    /** The Settings card whose field holds the RPC address. */
    private static final String RPC = "Solana connection";

    private Server server;
    private SharedPreferences preferences;
    private OfflinePayments repository;
    private ScreenTree screen;

    @Before
    public void start() throws Exception {
        OfflinePayments.instance = null;
        Application app = RuntimeEnvironment.getApplication();
        // The key store makes the wallet key the activity will use, so the stand-in can fund it first.
        String owner = new SolanaWallet(app).getSecondary().toBase58();
        server = Server.start("--port", "0", "--fund", owner + "=1000000000", "--withdraw-delay", "0");
        preferences = new ReserveStore(app).preferences;
        preferences.edit().putString("rpc", address(server)).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        repository = OfflinePayments.instance;
        screen = ScreenTree.of(activity);
        waitUntil("the first read of the reserve", () -> shows("Wallet, outside reserve") && !shows("…"));
    }

    @After
    public void stop() {
        server.stop();
        OfflinePayments.instance = null;
    }

    @Test
    public void lockSolOpensTheReserveAndTheReserveScreenShowsIt() throws Exception {
        lock("0.05");
        NonceWindow reserve = repository.getReserve().getValue().reserve;
        assertEquals(50_000_000L, reserve.lowerBound);
        assertTrue(screen.print(), shows("0.05"));
        assertTrue(shows("Request withdrawal of everything"));
        // A second lock adds to the open reserve.
        lock("0.02");
        assertEquals(70_000_000L, repository.getReserve().getValue().reserve.lowerBound);
    }

    @Test
    public void requestCancelWithdrawAndCloseEachGoThroughSolana() throws Exception {
        lock("0.03");
        act("Request withdrawal of everything", "Withdrawal requested");
        assertEquals(30_000_000L, repository.getReserve().getValue().reserve.upperBound);
        act("Cancel request", "Request cancelled");
        assertEquals(0L, repository.getReserve().getValue().reserve.upperBound);
        act("Request withdrawal of everything", "Withdrawal requested");
        // The screen's clock ticks each second; the withdrawal unlocks once it passes the unlock time.
        waitUntil("the unlock", () -> {
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
            return shows("Withdraw now");
        });
        act("Withdraw now", "Withdrawn to your wallet");
        assertEquals(0L, repository.getReserve().getValue().reserve.lowerBound);
        act("Close reserve", "Reserve closed, rent returned");
        assertNull(repository.getReserve().getValue().reserve);
        assertTrue(shows("No reserve yet"));
    }

    @Test
    public void anActionOnAReserveSolanaNoLongerHoldsIsRefused() throws Exception {
        lock("0.03");
        // Another cluster without this reserve: the screen still shows the one saved on this phone.
        Server other = Server.start("--port", "0", "--withdraw-delay", "0");
        try {
            preferences.edit().putString("rpc", address(other)).commit();
            act("Request withdrawal of everything", "No reserve on Solana");
            // The action re-reads the reserve afterwards, so the screen drops the stale one.
            waitUntil("the reserve re-read", () -> shows("No reserve yet"));
        } finally {
            other.stop();
        }
    }

    @Test
    public void saveAndTestChecksTheAddressAndResetRestoresTheDefault() throws Exception {
        tap("Settings");
        String good = address(server);
        screen.type(RPC, "http://127.0.0.1:" + server.port() + "/");
        tap("Save and test");
        waitUntil("the https refusal", () -> shows("Use an https:// address"));
        assertEquals(good, preferences.getString("rpc", null));

        Server dead = Server.start("--port", "0");
        String deadAddress = address(dead);
        dead.stop();
        screen.type(RPC, deadAddress);
        tap("Save and test");
        waitUntil("the failed test", () -> shows("Could not reach Solana with this address"));
        assertEquals(deadAddress, preferences.getString("rpc", null));

        screen.type(RPC, good);
        tap("Save and test");
        waitUntil("the passed test", () -> shows("Connected to Solana"));
        assertEquals(good, preferences.getString("rpc", null));

        tap("Reset");
        screen.recompose();
        assertEquals("https://rpc.example/api/rpc", field(RPC).value);
        assertEquals(good, preferences.getString("rpc", null));
    }

    /** Types the amount on the Reserve screen and taps Lock SOL (or Add SOL), until the screen says it is locked. */
    private void lock(String amount) throws Exception {
        tap("Reserve");
        screen.type((String) null, amount);
        screen.recompose();
        tap(shows("Add SOL") ? "Add SOL" : "Lock SOL");
        waitUntil("the lock", () -> shows("Locked " + amount + " SOL") || errorShown());
        assertFalse(screen.print(), errorShown());
    }

    /** Taps a reserve action and waits for the text it ends with. */
    private void act(String button, String result) throws Exception {
        tap(button);
        waitUntil(result, () -> shows(result));
    }

    private boolean errorShown() {
        return shows("Not enough SOL in the wallet for this amount plus fees")
                || shows("No connection to Solana. Try again when you are online.");
    }

    /** Taps the button, tab or row showing exactly the label, as a person would. */
    private void tap(String label) {
        shadowOf(getMainLooper()).idle();
        for (LayoutNode node : screen.nodes()) {
            if (node.isActionable() && (label.equals(node.text) || label.equals(node.mergedText()))) {
                screen.tap(node);
                shadowOf(getMainLooper()).idle();
                return;
            }
        }
        fail("No control \"" + label + "\" on the screen:\n" + screen.print());
    }

    /** The first field after the node showing label. */
    private LayoutNode field(String label) {
        List<LayoutNode> nodes = screen.nodes();
        for (int i = nodes.indexOf(screen.find(label)); i < nodes.size(); i++) {
            if (LayoutNode.FIELD.equals(nodes.get(i).kind)) {
                return nodes.get(i);
            }
        }
        throw new AssertionError("No field after " + label + ":\n" + screen.print());
    }

    /** Whether some node on the screen shows exactly this text. */
    private boolean shows(String text) {
        for (LayoutNode node : screen.nodes()) {
            if (text.equals(node.text)) {
                return true;
            }
        }
        return false;
    }

    private void waitUntil(String what, BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("Timed out waiting for " + what + ":\n" + screen.print());
            }
            Thread.sleep(20);
        }
    }

    private static String address(Server server) {
        return "https://127.0.0.1:" + server.port() + "/";
    }
}
