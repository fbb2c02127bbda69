/*
 * Tests the Settings tab on a single phone built with new Screens(false), with no second phone.
 * labelInZeroCode leaves Settings for Receive, decodes the signed identity code from the QR
 * image's description and returns to Settings, so a test can read the signed label between edits.
 * secure reads FLAG_SECURE from the activity window; the export test uses it to check that
 * screenshots are blocked only while the key is visible.
 */
package app.payment.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.WindowManager;
import app.solana.transaction.Base58;
import app.solana.transaction.ProtocolConstants;
import app.solana.transaction.SignedCode;
import app.wallet.ui.WalletUiUtils;
import app.zero.ui.ZeroComposeUtils;
import network.zerointernet.app.Screens;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 10 and 11: the name in the ZERO code, the About panel and exporting the key, on the Settings tab. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {
    private Screens app;

    @Before
    public void openSettings() throws Exception {
        // Every test starts from a fresh Screens that is already on the Settings tab.
        app = new Screens(false);
        app.tab("Settings");
    }

    /** The label inside the ZERO code the Receive screen shows. */
    private String labelInZeroCode() throws Exception {
        app.tab("Wallet");
        app.tap("Receive");
        // The search text includes the code's start so that only the ZERO code's image matches;
        // cutting off the prefix leaves just the encoded text.
        String shown = app.screen.find("QR code: ZERO1.").description.substring("QR code: ".length());
        SignedCode code = (SignedCode) ZeroComposeUtils.parseFrame(WalletUiUtils.decodeZeroCode(shown));
        app.tap("Back");
        app.tab("Settings");
        return code.identity.label;
    }

    private boolean secure() {
        return (app.activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0;
    }

    @Test
    public void nameIsSavedTrimmedAndSignedIntoTheZeroCodeAndAboutShowsNetworkProgramAndVersion() throws Exception {
        // This is the label used before any name has been saved.
        assertEquals("Zero Android", labelInZeroCode());
        // The typed text is 46 characters long, with two leading spaces.
        app.screen.type("Name in your ZERO code", "  A name far longer than thirty-two characters");
        Screens.idle();
        // The field keeps only the first 32 characters, leading spaces included, so the text
        // breaks off after "thirty-". The field's value is read from the second child of the
        // label's parent.
        assertEquals("  A name far longer than thirty-", app.screen.find("Name in your ZERO code").parent.children.get(1).value);
        app.screen.type("Name in your ZERO code", "  Ana's phone ");
        Screens.idle();
        app.tap("Save name");
        // Saving trims spaces at both ends and stores the result under the "label" preference key.
        assertEquals("Ana's phone", app.payments.prefs.preferences.getString("label", null));
        assertEquals("Ana's phone", labelInZeroCode());
        // The About panel.
        assertEquals("Solana mainnet", app.after("Network"));
        String program = ProtocolConstants.PROGRAM_ID.toBase58();
        // The program id shows as its first and last four characters around an ellipsis, so a
        // 44-character id shows as 9 characters.
        assertEquals(program.substring(0, 4) + "…" + program.substring(program.length() - 4), app.after("Program"));
        assertEquals("Bluetooth LE and QR", app.after("Transport"));
        assertEquals("0.1.0", app.after("Version"));
    }

    @Test
    public void exportKeyAsksThenShowsItWithScreenshotsBlocked() {
        // The exported key is 64 bytes, the 32-byte seed followed by the 32-byte public key,
        // encoded in Base58.
        byte[] keyPair = new byte[64];
        System.arraycopy(app.payments.wallet.getSeed(), 0, keyPair, 0, 32);
        System.arraycopy(app.payments.wallet.getPublicKey().bytes, 0, keyPair, 32, 32);
        String key = Base58.encode(keyPair);
        app.tap("Export key");
        assertTrue(app.screen.has("Show your secret key?"));
        app.tap("Cancel");
        assertFalse(app.screen.has("Show your secret key?"));
        // After Cancel the key text must not appear anywhere on the screen.
        assertFalse(app.screen.has(key));
        app.tap("Export key");
        app.tap("Show key");
        assertTrue(app.screen.has(key));
        assertTrue(secure());
        app.tap("Copy");
        ClipboardManager clipboard = (ClipboardManager) app.activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(key, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(app.screen.has("Copied"));
        app.tap("Hide");
        assertFalse(app.screen.has(key));
        assertFalse(secure());
    }
}
