package network.zerointernet.app;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.ScreenTree;
import app.offline.OfflinePayments;
import app.solana.accounts.ProgramAccounts;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What the screen tests share: MainActivity with a fresh repository and an unreachable Solana, and steps on its screen. */
public final class Screens {
    public final MainActivity activity;
    public final OfflinePayments payments;
    public final ScreenTree screen;

    /** Started runs the settlement loop; only created leaves the queue to "Sync now". */
    public Screens(boolean started) {
        OfflinePayments.instance = null;
        RuntimeEnvironment.getApplication().getSharedPreferences("zero", 0).edit().putString("rpc", "https://127.0.0.1:1/").commit();
        activity = started ? Robolectric.buildActivity(MainActivity.class).setup().get()
                : Robolectric.buildActivity(MainActivity.class).create().get();
        payments = OfflinePayments.instance;
        screen = ScreenTree.of(activity);
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public void tap(String label) {
        screen.tap(label);
        idle();
    }

    public void tab(String label) {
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
        for (LayoutNode node : screen.nodes()) {
            if ("selected tab".equals(node.kind)) {
                return node.text;
            }
        }
        return null;
    }

    /** The first text shown after the label. */
    public String after(String label) {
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

    /** Runs the main looper, its clock too, until done (work on other threads posts back to it), at most 5 s. */
    public void waitFor(String what, BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 5000; !done.getAsBoolean(); Thread.sleep(50)) {
            if (System.currentTimeMillis() > end) {
                fail("no " + what + ":\n" + screen.print());
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
    }

    /** A reserve as the refresh stores it after reading Solana: amount, withdrawal requested, its unlock time; 0.2 SOL in the wallet. */
    public void storeReserve(long amount, long withdrawal, long readyAtSeconds) {
        ByteBuffer data = ByteBuffer.allocate(ProgramAccounts.RESERVE_SIZE).order(ByteOrder.LITTLE_ENDIAN);
        data.put(ProgramAccounts.RESERVE_DISCRIMINATOR).put(payments.wallet.getSecondary().bytes);
        data.putLong(ProgramAccounts.RESERVE_GENERATION, 1).putLong(ProgramAccounts.RESERVE_AMOUNT, amount)
                .putLong(ProgramAccounts.RESERVE_WITHDRAW_REQUESTED, withdrawal).putLong(ProgramAccounts.RESERVE_READY_AT, readyAtSeconds);
        payments.prefs.storeReserve(data.array(), System.currentTimeMillis());
        payments.prefs.preferences.edit().putLong("balance", 200_000_000L).putLong("delay", 600L).apply();
        payments.reserveFlow.setValue(payments.loadReserve());
        idle();
    }
}
