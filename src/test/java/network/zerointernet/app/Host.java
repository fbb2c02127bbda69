/*
 * Sets up an enabled Bluetooth LE adapter, builds MainActivity and then loops over commands. After
 * each command it settles the main thread, reports any new payee GATT service and prints the
 * screen. A failing command prints its message after "!" and the session carries on; empty lines
 * are skipped. A fresh ScreenTree is taken from the activity for every command, so commands always
 * act on the current screen. announceService remembers the last server it reported, so each new
 * server gets its service-added callback exactly once.
 */
package network.zerointernet.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattServer;
import android.bluetooth.BluetoothManager;
import android.content.pm.PackageManager;
import app.ble.BleConstants;
import app.ble.BleServer;
import app.offline.OfflinePayments;
import android.os.Looper;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.ScreenTree;
import com.journeyapps.barcodescanner.BarcodeView;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * Runs the app under Robolectric for a person at a terminal: starts MainActivity, prints its screen,
 * then reads one command a line from standard input and prints the screen after each:
 *
 * <pre>
 *   tap LABEL            tap the button, tab, switch or row showing LABEL
 *   type LABEL = TEXT    type TEXT into the field named by LABEL (or next to it); "type TEXT" for the only field
 *   back                 press the system Back button
 *   scan TEXT            hand TEXT to the camera, as if it had read a QR code showing it
 *   allow / deny         answer the permission request the app made last
 *   wait SECONDS         let that much time pass on the main thread (timers, countdowns)
 *   print                print the screen again
 *   quit                 leave
 * </pre>
 *
 * Not a test: run it alone, as the README says (mvn ... -Dtest=Host -DforkCount=0 test).
 */
@RunWith(RobolectricTestRunner.class)
public class Host {
    /**
     * Kept across commands; every command reads the screen from it again.
     */
    private Activity activity;
    /**
     * The last GATT server reported, so the same server is never reported twice.
     */
    private BluetoothGattServer announced;

    @Test
    public void run() throws Exception {
        // The phone has Bluetooth LE, switched on; the app asks for its permissions itself.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(app.getSystemService(BluetoothManager.class).getAdapter()).setEnabled(true);
        // setup() takes the activity through create, start and resume.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        show();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        // The loop ends at the end of input or at "quit".
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            line = line.trim();
            if (line.isEmpty()) {
                continue;
            }
            if (line.equals("quit")) {
                break;
            }
            try {
                perform(line);
            } catch (RuntimeException e) {
                System.out.println("! " + e.getMessage());
            }
            settle();
            // Runs after settle, so a server started by this command has had time to add its
            // service.
            announceService();
            show();
        }
    }

    /** Plays the Bluetooth stack's part that Robolectric leaves out: it reports the service the payee's server added. */
    private void announceService() throws InterruptedException {
        // The repository instance may not exist yet, and then there is nothing to report.
        BleServer server = OfflinePayments.instance == null ? null : OfflinePayments.instance.getBleServer();
        BluetoothGattServer gatt = server == null ? null : server.gattServer;
        // Reports only a server that is new and has already added the ZERO service.
        if (gatt != null && gatt != announced && gatt.getService(BleConstants.SERVICE_UUID) != null) {
            announced = gatt;
            server.serverCallback.onServiceAdded(BluetoothGatt.GATT_SUCCESS, gatt.getService(BleConstants.SERVICE_UUID));
            // Settles again, so what the app does after the report has run before the screen is
            // printed.
            settle();
        }
    }

    private void perform(String line) {
        // The first space splits the command from its argument; "back" alone gives an empty
        // argument.
        int space = line.indexOf(' ');
        String command = space < 0 ? line : line.substring(0, space);
        String argument = space < 0 ? "" : line.substring(space + 1).trim();
        ScreenTree screen = ScreenTree.of(activity);
        switch (command) {
            case "tap":
                Screens.tap(screen, argument);
                break;
            case "type": {
                // The separator is " = " with spaces: "type Amount = 0.5" puts "0.5" into the
                // field labelled "Amount". The text after it is kept as typed.
                int equals = argument.indexOf(" = ");
                if (equals < 0) {
                    screen.type((String) null, argument);
                } else {
                    screen.type(argument.substring(0, equals).trim(), argument.substring(equals + 3));
                }
                break;
            }
            case "back":
                screen.pressBack();
                break;
            case "scan":
                scan(screen, argument);
                break;
            case "allow":
            case "deny":
                answerPermissions(command.equals("allow"));
                break;
            case "wait":
                // Seconds may be fractional: "wait 1.5" runs 1500 ms of main-looper time.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (Double.parseDouble(argument) * 1000)));
                break;
            case "print":
                // Does nothing here, because the loop prints the screen after every command
                // anyway.
                break;
            default:
                System.out.println("! commands: tap LABEL, type LABEL = TEXT, back, scan TEXT, allow, deny, wait SECONDS, print, quit");
        }
    }

    /** Hands the text to the camera view on the screen. */
    private static void scan(ScreenTree screen, String text) {
        for (LayoutNode node : screen.nodes()) {
            if (node.view instanceof BarcodeView) {
                // Only the first camera view found is used; deliver returns false when it is not
                // reading codes.
                if (!((BarcodeView) node.view).deliver(text)) {
                    throw new IllegalStateException("The camera is not reading codes now");
                }
                return;
            }
        }
        throw new IllegalStateException("No camera on the screen");
    }

    /** Answers the last permission request: grants (or refuses) every permission it asked for. */
    private void answerPermissions(boolean allow) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request == null) {
            throw new IllegalStateException("The app asked for no permission");
        }
        // Stays zero-filled when allowing, the granted value for each permission.
        int[] results = new int[request.requestedPermissions.length];
        if (allow) {
            // The permissions are also granted on the application, so later permission checks see
            // them.
            shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        } else {
            // Each permission is answered with -1 when refusing.
            java.util.Arrays.fill(results, -1);
        }
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    /** Runs the main thread until it stays idle a moment (work on other threads posts back to it). */
    private static void settle() throws InterruptedException {
        int quiet = 0;
        // Runs at most 400 rounds of 25 ms, about ten seconds. It stops once the looper was
        // already idle in eight rounds in a row, about 200 ms of quiet.
        for (int i = 0; i < 400 && quiet < 8; i++) {
            boolean idle = shadowOf(Looper.getMainLooper()).isIdle();
            shadowOf(Looper.getMainLooper()).idle();
            quiet = idle ? quiet + 1 : 0;
            // The pause gives other threads time to post their results to the main thread.
            Thread.sleep(25);
        }
    }

    private void show() {
        System.out.println("----");
        // Prints the text rendering of the current screen tree.
        System.out.print(ScreenTree.of(activity).print());
        System.out.flush();
    }
}
