package network.zerointernet.app;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.ScreenTree;
import app.offline.OfflinePayments;
import app.solana.accounts.ProgramAccounts;
import app.solana.transaction.SignedOrder;
import app.solana.transaction.Ed25519;
import app.solana.transaction.ProtocolConstants;
import app.solana.transaction.PublicKey;
import app.solana.transaction.TransferOrder;
import app.view.SolanaWallet;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import solana.rpc.Server;

/** What the tests share: MainActivity with a fresh repository on an unreachable Solana or the RPC stand-in, and steps on its screen. */
public final class Screens {
    /** An RPC address where nothing listens. */
    public static final String UNREACHABLE = "https://127.0.0.1:1/";
    /** Another phone's key seed; its key signs the payments {@link #payment} makes. */
    private static final byte[] PEER_SEED = new byte[32];

    static {
        // A fixed seed, so PEER is the same key on every run.
        PEER_SEED[0] = 7;
    }

    public static final PublicKey PEER = new PublicKey(Ed25519.publicKey(PEER_SEED));

    public final MainActivity activity;
    public final OfflinePayments payments;
    public final ScreenTree screen;
    /** The Solana RPC stand-in, or null where Solana can't be reached. */
    public final Server solana;

    /** Solana can't be reached. Started runs the settlement loop; only created leaves the queue to "Sync now". */
    public Screens(boolean started) throws Exception {
        this(started, null);
    }

    /** Started, on the RPC stand-in, where this phone's wallet and the others' each hold 2 SOL and withdrawals unlock at once. */
    public Screens(OfflinePayments... others) throws Exception {
        this(true, others);
    }

    private Screens(boolean started, OfflinePayments[] others) throws Exception {
        // Cleared so the activity built below makes its own repository instead of reusing the
        // previous test's.
        OfflinePayments.instance = null;
        if (others == null) {
            solana = null;
        } else {
            // The key store makes the wallet key the activity will use, so the stand-in can fund it first.
            List<String> args = new ArrayList<>(List.of("--port", "0", "--withdraw-delay", "0",
                    "--fund", new SolanaWallet(RuntimeEnvironment.getApplication()).getPublicKey().toBase58() + "=2000000000"));
            for (OfflinePayments other : others) {
                args.addAll(List.of("--fund", other.wallet.getPublicKey().toBase58() + "=2000000000"));
            }
            solana = Server.start(args.toArray(new String[0]));
            for (OfflinePayments other : others) {
                other.prefs.preferences.edit().putString("rpc", address(solana)).commit();
            }
        }
        // Written before the activity exists so its repository starts on this address; mode 0 is
        // MODE_PRIVATE.
        RuntimeEnvironment.getApplication().getSharedPreferences("zero", 0).edit()
                .putString("rpc", solana == null ? UNREACHABLE : address(solana)).commit();
        // setup() takes the activity through create, start and resume; create() stops after
        // onCreate.
        activity = started ? Robolectric.buildActivity(MainActivity.class).setup().get()
                : Robolectric.buildActivity(MainActivity.class).create().get();
        // Read only after the activity is built, because building it is what sets
        // OfflinePayments.instance.
        payments = OfflinePayments.instance;
        screen = ScreenTree.of(activity);
        idle();
    }

    public static void idle() {
        // Runs every task queued on the main looper up to now; Robolectric does not run posted
        // work until asked.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public void tap(String label) {
        tap(screen, label);
        idle();
    }

    /** Taps the button, tab, switch or row showing exactly the label, else what ScreenTree finds for it. */
    public static void tap(ScreenTree screen, String label) {
        // Takes the first actionable node in tree order whose own or merged text equals label;
        // ScreenTree's tap(String) handles anything else.
        for (LayoutNode node : screen.nodes()) {
            if (node.isActionable() && (label.equals(node.text) || label.equals(node.mergedText()))) {
                screen.tap(node);
                return;
            }
        }
        screen.tap(label);
    }

    public void tab(String label) {
        // Only kind "tab" matches, so naming the tab that is already selected (kind "selected
        // tab") fails.
        for (LayoutNode node : screen.nodes()) {
            if ("tab".equals(node.kind) && label.equals(node.text)) {
                screen.tap(node);
                idle();
                return;
            }
        }
        fail("no tab " + label + ":\n" + screen.print());
    }

    public String selectedTab() {
        // Null on a pushed screen, where no tab is selected.
        for (LayoutNode node : screen.nodes()) {
            if ("selected tab".equals(node.kind)) {
                return node.text;
            }
        }
        return null;
    }

    /** The first text shown after the label. */
    public String after(String label) {
        // For each node showing label, returns the next node in tree order that has any text; if
        // none follows, the search goes on to the label's next occurrence. On the Wallet home,
        // after("Reserve on chain") gives "0.5".
        List<LayoutNode> all = screen.nodes();
        for (int i = 0; i < all.size(); i++) {
            if (label.equals(all.get(i).text)) {
                for (int j = i + 1; j < all.size(); j++) {
                    if (all.get(j).text != null) {
                        return all.get(j).text;
                    }
                }
            }
        }
        throw new AssertionError("no \"" + label + "\":\n" + screen.print());
    }

    /** Whether some node on the screen shows exactly this text. */
    public boolean shows(String text) {
        // Compares only a node's own text, not mergedText().
        for (LayoutNode node : screen.nodes()) {
            if (text.equals(node.text)) {
                return true;
            }
        }
        return false;
    }

    /** Runs the main looper until done (work on other threads posts back to it), at most 10 s. */
    public void waitFor(String what, BooleanSupplier done) throws InterruptedException {
        // Checks the condition before the deadline, so a condition met on the last pass still
        // passes; fail() throws, which ends the loop; between passes it sleeps 20 ms of real time
        // so other threads can post.
        for (long end = System.currentTimeMillis() + 10_000; ; Thread.sleep(20)) {
            idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("no " + what + ":\n" + screen.print());
            }
        }
    }

    public static String address(Server server) {
        return "https://127.0.0.1:" + server.port() + "/";
    }

    /** A payment of amount to the wallet to, signed by {@link #PEER} the way the app signs one. */
    public static SignedOrder payment(PublicKey to, long amount, long nonce) {
        // The order is serialised once and those exact bytes are signed with PEER's seed, so the
        // signature checks against PEER.
        byte[] order = new TransferOrder(3, ProtocolConstants.PROGRAM_ID, PEER, ProtocolConstants.ZERO_KEY, 1, nonce, to, amount).serialize();
        return new SignedOrder(order, Ed25519.sign(PEER_SEED, order), false);
    }

    /** A reserve as the refresh stores it after reading Solana: amount, withdrawal requested, its unlock time; 0.2 SOL in the wallet. */
    public void storeReserve(long amount, long withdrawal, long readyAtSeconds) {
        // The buffer starts zeroed and little-endian; the discriminator and the wallet's key are
        // written from offset 0, and the absolute putLong calls fill the fields at their fixed
        // offsets without moving the position.
        ByteBuffer data = ByteBuffer.allocate(ProgramAccounts.RESERVE_SIZE).order(ByteOrder.LITTLE_ENDIAN);
        data.put(ProgramAccounts.RESERVE_DISCRIMINATOR).put(payments.wallet.getPublicKey().bytes);
        data.putLong(ProgramAccounts.RESERVE_GENERATION, 1).putLong(ProgramAccounts.RESERVE_AMOUNT, amount)
                .putLong(ProgramAccounts.RESERVE_WITHDRAW_REQUESTED, withdrawal).putLong(ProgramAccounts.RESERVE_READY_AT, readyAtSeconds);
        // Stored with the current time as the moment it was read.
        payments.prefs.storeReserve(data.array(), System.currentTimeMillis());
        // 200_000_000 lamports is the 0.2 SOL the Wallet home shows outside the reserve; apply()
        // makes the values visible to readers at once, while the disk write comes later.
        payments.prefs.preferences.edit().putLong("balance", 200_000_000L).putLong("delay", 600L).apply();
        // Pushes the freshly loaded reserve into reserveFlow, then idles so the screens recompose.
        payments.reserveFlow.setValue(payments.loadReserve());
        idle();
    }
}
