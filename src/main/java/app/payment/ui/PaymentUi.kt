/*
 * Builds the app's small UI pieces and its two full screens from Compose calls, plus text and time
 * formatting helpers. Each composable brackets its body with startRestartGroup, using a fixed key
 * of its own, and endRestartGroup. Each reads its defaults mask bit by bit, a set bit replacing
 * one parameter with its default. The changed argument is accepted, while the calls inside mostly
 * pass 0. Single-text widgets go through leaf, which opens a LayoutNode, sets text, style and an
 * optional clickable modifier, then closes it. The screens keep UI state in rememberState slots
 * and lay their cards out inside screenColumn.
 */
package app.payment.ui

import android.content.Context
import android.graphics.Paint
import android.text.Layout
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.ImageKt
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.OutlinedTextFieldKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.window.AndroidDialog_androidKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import app.bluetooth.AppStyles
import app.bluetooth.ComposableSingletons
import app.bluetooth.PanelContent
import app.bluetooth.RevealKeyButton
import app.bluetooth.PaymentReceiptPanel
import app.bluetooth.EffectSetup
import app.bluetooth.ReserveAction
import app.bluetooth.ReservePanel
import app.bluetooth.QrPaymentHandler
import app.bluetooth.SelectIdAction
import app.bluetooth.SettingsToggleAction
import app.offline.ComposableLambda
import app.offline.OfflinePayments
import app.offline.SolAmounts
import app.offline.Navigator
import app.orders.Order
import app.orders.PaymentStatus
import app.solana.transaction.Base58
import app.solana.transaction.PublicKey
import app.wallet.ui.WalletUiUtils
import com.google.zxing.BarcodeFormat
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import components.remember
import components.rememberState
import components.screenColumn
import sections.ServerSections
import views.ServerViews
import widgets.Widgets
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// The app's own widgets (cards, labels, rows, buttons, fields, QR images, order rows), its Settings and
// Receive screens, and the small formatting helpers they use.

/** A Solana address from its Base58 text; anything that is not 32 bytes is refused. */
fun decodeBase58Address(text: String): PublicKey = PublicKey(Base58.decode(text))

/** A size in sp, packed the way text styles keep it (unit in the high half, the float's bits in the low). */
fun toTextUnit(value: Double): Long = 0x1_0000_0000L or (value.toFloat().toRawBits().toLong() and 0xFFFFFFFFL)

/**
 * Converts through Double to reuse toTextUnit. For 16, that is 16.0, then 16f with raw bits
 * 0x41800000, giving 0x1_4180_0000 with 1 in the high half. The mask there stops a negative size's
 * sign extension from overwriting that half.
 */
fun toTextUnitInt(value: Int): Long = toTextUnit(value.toDouble())

/** Local time of day, e.g. "14:05". */
fun formatTime(epochMillis: Long): String = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(epochMillis))

/** Local date and time, e.g. "3 Mar 2025, 14:05"; empty for no time (0). */
fun formatDateTime(epochMillis: Long): String =
    if (epochMillis <= 0L) "" else SimpleDateFormat("d MMM yyyy, HH:mm", Locale.getDefault()).format(Date(epochMillis))

/** How long ago, e.g. "just now", "5 min ago", "2 h ago", "3 d ago"; "never" for no time (0). */
fun formatTimeAgo(epochMillis: Long): String {
    // Zero or negative counts as no time recorded and is checked before any arithmetic.
    if (epochMillis <= 0L) {
        return "never"
    }
    // Whole minutes, truncated by Long division; a time up to a minute ahead gives 0 and any later
    // future time a negative count, both shown as just now.
    val minutes = (System.currentTimeMillis() - epochMillis) / 60_000L
    return when {
        minutes < 1 -> "just now"
        minutes < 60 -> "$minutes min ago"
        // From 60 to 2879 minutes shows whole hours, e.g. 150 is 2 h ago; at 2880 days take over,
        // so 3060 minutes (2 days 3 hours) is 2 d ago.
        minutes < 48 * 60 -> "${minutes / 60} h ago"
        else -> "${minutes / (24 * 60)} d ago"
    }
}

/** How far an ellipsized line's text starts left of the layout, so drawing it shifted right by that shows its start. */
fun ellipsisOffsetLeft(layout: Layout, line: Int, paint: Paint): Float = -minOf(0f, layout.getLineLeft(line))

/** How far an ellipsized line's text runs past the layout's right edge, as a (negative) shift. */
fun ellipsisOffsetRight(layout: Layout, line: Int, paint: Paint): Float = minOf(0f, layout.width - layout.getLineRight(line))

/** A font from the app's resources ([resId]) at [weight]; nothing here loads or draws it. */
fun Font(resId: Int, weight: FontWeight): Font = ResourceFont(resId, weight)

/**
 * A plain class, so equality is identity: two Font calls with the same arguments give unequal
 * objects.
 */
private class ResourceFont(val resId: Int, val weight: FontWeight) : Font

/** What a QR image shows: the encoded text and its QR matrix. */
class QrCode(@JvmField val text: String, @JvmField val matrix: BitMatrix)

/** The colour copy of a style (the other fields kept). */
private fun colored(style: Any?, color: Long): TextStyle =
    TextStyle.copy(style, color, 0L, null, null, 0L, 0L, null, null, 16777214)

/** A text of [kind] (a leaf node that shows [text]), tappable when [onClick] is given. */
private fun leaf(kind: String, text: String, onClick: (() -> Any?)?, style: Any?, composer: Composer) {
    /**
     * start and end must pair on the same composer; everything set in between goes to this one
     * node.
     */
    val node = LayoutNode.start(composer, kind)
    node.text = text
    node.style = style
    /**
     * A null onClick leaves no modifier, so the text is not clickable.
     */
    node.modifier = if (onClick != null) ClickableKt.clickable(null, true, null, onClick, 0) else null
    LayoutNode.end(composer)
}

/** A card ("Panel"): its content is composed in a column, the content's receiver being the column scope. */
fun Card(modifier: Any?, padding: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int) {
    composer.startRestartGroup(-1733218021)
    val node = LayoutNode.start(composer, "card")
    // The 1 bit of defaults replaces modifier with null; the screens here pass 3, which sets it.
    node.modifier = if ((defaults and 1) != 0) null else modifier
    // content runs with ColumnScopeInstance as its receiver while the card node is open, so
    // whatever it emits becomes the card's children.
    ComposableLambdaImpl.invokeContent(content, ColumnScopeInstance.INSTANCE, composer, 6)
    LayoutNode.end(composer)
    composer.endRestartGroup()
}

/** A card's title. */
fun CardTitle(text: String, modifier: Any?, composer: Composer, changed: Int, defaults: Int) {
    composer.startRestartGroup(1489140862)
    // The 2 bit of defaults drops modifier; the style is fixed at labelStyle.
    TextKt.Text(text, if ((defaults and 2) != 0) null else modifier, AppStyles.labelStyle, composer, 0)
    composer.endRestartGroup()
}

/** The word for an order's status, from this phone's side. */
private fun statusWord(status: PaymentStatus, outgoing: Boolean): String = when (status) {
    // Only SIGNED depends on direction; SENT is worded Settling, and the other statuses read alike
    // on both sides.
    PaymentStatus.SIGNED -> if (outgoing) "Signed" else "Received"
    PaymentStatus.DELIVERED -> "Delivered"
    PaymentStatus.WAITING -> "Waiting"
    PaymentStatus.SENT -> "Settling"
    PaymentStatus.CONFIRMED -> "Confirmed"
    PaymentStatus.FAILED -> "Failed"
}

/** A chip with the status word, coloured by the status. */
fun StatusBadge(status: PaymentStatus, outgoing: Boolean, modifier: Any?, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1077262436)
    // Only the two final statuses get their own colour; the other four share primaryMuted.
    val color = when (status) {
        PaymentStatus.CONFIRMED -> AppStyles.successColor
        PaymentStatus.FAILED -> AppStyles.errorColor
        else -> AppStyles.primaryMuted
    }
    // The node is built directly rather than through leaf, so the badge takes the caller's
    // modifier and never a click handler.
    val node = LayoutNode.start(composer, "badge")
    node.text = statusWord(status, outgoing)
    node.style = colored(AppStyles.captionStyle, color)
    node.modifier = modifier
    LayoutNode.end(composer)
    composer.endRestartGroup()
}

/** A text in [style]; [maxLines] and [align] (a TextAlign) are for layout only. */
fun AppText(text: String, style: Any?, modifier: Any?, maxLines: Int, align: Any?, composer: Composer, changed: Int, defaults: Int) {
    composer.startRestartGroup(-2057429310)
    // The 4 bit of defaults drops modifier; style is passed as given, null included.
    TextKt.Text(text, if ((defaults and 4) != 0) null else modifier, style, composer, 0)
    composer.endRestartGroup()
}

/** A muted explanatory paragraph. */
fun Hint(text: String, composer: Composer, changed: Int) {
    composer.startRestartGroup(405734561)
    // Uses headingStyle, the same style InfoRow and TransactionCard give their secondary lines.
    TextKt.Text(text, null, AppStyles.headingStyle, composer, 0)
    composer.endRestartGroup()
}

/** A button showing [text]; bit 4 of [defaults] leaves it enabled. */
private fun button(text: String, modifier: Any?, enabled: Boolean, onClick: () -> Any?, style: Any?, composer: Composer, defaults: Int) {
    // The 2 bit of defaults drops modifier and the 4 bit forces enabled to true; the label is
    // drawn by a lambda that Button calls with its own composer.
    ButtonKt.Button(
        onClick, if ((defaults and 2) != 0) null else modifier, (defaults and 4) != 0 || enabled,
        { c: Composer, _: Int -> TextKt.Text(text, null, style, c, 0) }, composer, 0
    )
}

/** A filled button. */
fun PrimaryButton(text: String, modifier: Any?, enabled: Boolean, onClick: () -> Any?, composer: Composer, changed: Int, defaults: Int) {
    composer.startRestartGroup(-1500412493)
    // Differs from SecondaryButton only in the label style, captionStyle recoloured to
    // surfaceColor.
    button(text, modifier, enabled, onClick, colored(AppStyles.captionStyle, AppStyles.surfaceColor), composer, defaults)
    composer.endRestartGroup()
}

/** An outlined (secondary) button. */
fun SecondaryButton(text: String, modifier: Any?, enabled: Boolean, onClick: () -> Any?, composer: Composer, changed: Int, defaults: Int) {
    composer.startRestartGroup(1873412187)
    button(text, modifier, enabled, onClick, AppStyles.captionStyle, composer, defaults)
    composer.endRestartGroup()
}

/** A preset chip; the selected one is marked. */
fun Chip(text: String, selected: Boolean, onClick: () -> Any?, composer: Composer, changed: Int) {
    composer.startRestartGroup(-322406349)
    // Selection changes only the node kind; text, style and click action stay the same.
    leaf(if (selected) "selected chip" else "chip", text, onClick, AppStyles.captionStyle, composer)
    composer.endRestartGroup()
}

/** A status line: nothing for null, else the text, in the error colour for an error. */
fun StatusText(text: String?, error: Boolean, composer: Composer, changed: Int, defaults: Int) {
    composer.startRestartGroup(-1200380574)
    // Null text emits nothing, so a status is cleared by setting it to null.
    if (text != null) {
        // The 2 bit of defaults forces the non-error colour even when error is true.
        val isError = (defaults and 2) == 0 && error
        TextKt.Text(text, null, colored(AppStyles.bodyStyle, if (isError) AppStyles.errorColor else AppStyles.primarySubtle), composer, 0)
    }
    composer.endRestartGroup()
}

/** An order's reason note, in the error colour when it failed. */
fun NoteText(text: String, failed: Boolean, composer: Composer, changed: Int, defaults: Int) {
    composer.startRestartGroup(1127050316)
    // failed picks errorColor, otherwise primaryMuted, the colour StatusBadge gives non-final
    // statuses.
    TextKt.Text(text, null, colored(AppStyles.bodyStyle, if (failed) AppStyles.errorColor else AppStyles.primaryMuted), composer, 0)
    composer.endRestartGroup()
}

/** A link that opens the transaction [signature] in the explorer. */
fun ExplorerLink(signature: String, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1690734245)
    val uriHandler = composer.consume(CompositionLocalsKt.getLocalUriHandler())
    // The link text is the same for every signature; only the action built from uriHandler and
    // signature differs.
    val open = remember(composer, -1690734200, signature) { ReserveAction(uriHandler, 0, signature) }
    leaf("link", "View on Solscan", open, colored(AppStyles.bodyStyle, AppStyles.primaryColor), composer)
    composer.endRestartGroup()
}

/** A label and a value side by side, with an optional line under them. */
fun InfoRow(label: String, value: String, sub: String?, valueStyle: Any?, composer: Composer, changed: Int, defaults: Int) {
    composer.startRestartGroup(-1037823245)
    // label and value share one unnamed node so they sit together; the optional line goes after
    // it, outside.
    LayoutNode.start(composer, null)
    TextKt.Text(label, null, AppStyles.bodyStyle, composer, 0)
    // The 8 bit of defaults or a null valueStyle falls back to captionStyle.
    TextKt.Text(value, null, if ((defaults and 8) != 0 || valueStyle == null) AppStyles.captionStyle else valueStyle, composer, 0)
    LayoutNode.end(composer)
    // The 4 bit drops sub; a dropped or null sub adds no line at all.
    val caption = if ((defaults and 4) != 0) null else sub
    if (caption != null) {
        TextKt.Text(caption, null, AppStyles.headingStyle, composer, 0)
    }
    composer.endRestartGroup()
}

/** One timeline line: what happened, and when. */
fun TimelineRow(label: String, value: String, sub: Any?, style: Any?, composer: Composer, changed: Int, defaults: Int) =
    InfoRow(label, value, if ((defaults and 4) != 0) null else sub as String?, style, composer, changed, defaults and 8.inv())

/** A thin rule between rows. */
fun Divider(changed: Int, composer: Composer) {
    composer.startRestartGroup(1316937361)
    // An empty node: nothing is set on it between start and end.
    LayoutNode.start(composer, null)
    LayoutNode.end(composer)
    composer.endRestartGroup()
}

/** The small mark beside a card title (a drawable of the app's own; nothing is drawn here). */
fun StatusLabel(width: Float, resId: Int, changed: Int, composer: Composer) {
    // StatusLabelRestart reruns this with its stored width and resId.
    composer.startRestartGroup(-1442785394)
    ImageKt.Image(resId, null, null, composer, 0)
    composer.endRestartGroup()
}

/** An address in the address style, bold when [bold]. */
fun AddressText(text: String, bold: Boolean, composer: Composer, changed: Int, defaults: Int) {
    composer.startRestartGroup(2072936583)
    // Medium weight applies only when bold is true and the 2 bit of defaults is clear; otherwise
    // weight stays null.
    val weight = if ((defaults and 2) == 0 && bold) FontWeight.Companion.getMedium() else null
    TextKt.Text(text, null, TextStyle.copy(AppStyles.captionStyle, 0L, 0L, weight, null, 0L, 0L, null, null, 16777211), composer, 0)
    composer.endRestartGroup()
}

/** A single-line text field; [keyboardType] is the keyboard to show (9 decimal, 5 URI). */
fun TextFieldRow(
    value: String, onValueChange: (Any?) -> Any?, modifier: Any?, enabled: Boolean, singleLine: Boolean, placeholder: String?,
    keyboardType: Int, error: Boolean, composer: Composer, changed: Int, defaults: Int,
) {
    composer.startRestartGroup(-1907512310)
    // Defaults bits each swap in a default: 4 drops modifier, 8 forces enabled, 16 forces
    // singleLine and 32 drops placeholder, so 0 keeps every argument.
    OutlinedTextFieldKt.OutlinedTextField(
        value, onValueChange, if ((defaults and 4) != 0) null else modifier, (defaults and 8) != 0 || enabled, null,
        if ((defaults and 32) != 0) null else placeholder, (defaults and 16) != 0 || singleLine, composer, 0
    )
    composer.endRestartGroup()
}

/** A row of tabs; tapping one hands its index to [onSelect]. */
fun Tabs(items: List<*>, selected: Int, onSelect: (Any?) -> Any?, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1826383419)
    LayoutNode.start(composer, null)
    // index is the list position, so equal items still select different tabs.
    items.forEachIndexed { index, item ->
        val select = remember(composer, 1235046557, onSelect) {
            SelectIdAction(index, onSelect)
        }
        // selected is compared with each index, so -1 or any out-of-range value marks no tab.
        leaf(if (index == selected) "selected tab" else "tab", item.toString(), select, AppStyles.captionStyle, composer)
    }
    LayoutNode.end(composer)
    composer.endRestartGroup()
}

/** A row holding [content] ((Composer, Int) content). */
fun ActionRow(modifier: Any?, content: Any?, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1351928106)
    val row = LayoutNode.start(composer, null)
    row.modifier = modifier
    // content runs with RowScopeInstance as receiver while the row node is open, so its nodes
    // become the row's children.
    ComposableLambdaImpl.invokeContent(content, RowScopeInstance.INSTANCE, composer, 0)
    LayoutNode.end(composer)
    composer.endRestartGroup()
}

/** The QR code of [content] (ZXing), as an image keeping the text and the matrix. */
fun QrCodeImage(content: String, modifier: Any?, composer: Composer, changed: Int) {
    composer.startRestartGroup(1843069574)
    // Encoding runs inside the remember block, given content as its input. QRCodeWriter throws
    // IllegalArgumentException for empty content, and a 0 by 0 request gives the matrix at its
    // minimum size.
    val code = remember(composer, 1843069600, content) { QrCode(content, QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 0, 0)) }
    // The content text doubles as the image's description, after the prefix QR code:.
    ImageKt.Image(code, "QR code: $content", modifier, composer, 0)
    composer.endRestartGroup()
}

/** One order in a list: direction and counterparty, amount, status and time; a tap opens it. */
fun TransactionCard(order: Order, onClick: () -> Any?, composer: Composer, changed: Int) {
    composer.startRestartGroup(-699416744)
    val row = LayoutNode.start(composer, null)
    // The whole row is the click target, not any single text in it.
    row.modifier = ClickableKt.clickable(null, true, null, onClick, 0)
    val who = order.counterparty.shortened(4, 4)
    TextKt.Text(if (order.outgoing) "To $who" else "From $who", null, AppStyles.captionStyle, composer, 0)
    // Outgoing amounts get a minus sign and incoming ones a plus, with 4 passed to formatSol and
    // SOL appended.
    TextKt.Text((if (order.outgoing) "−" else "+") + SolAmounts.formatSol(order.amount, 4) + " SOL", null, AppStyles.captionStyle, composer, 0)
    StatusBadge(order.status, order.outgoing, null, composer, 0)
    // formatDateTime gives empty text for a createdAt of 0 or less, so such an order shows a blank
    // time line.
    TextKt.Text(formatDateTime(order.createdAt), null, AppStyles.headingStyle, composer, 0)
    LayoutNode.end(composer)
    composer.endRestartGroup()
}

/**
 * The Settings screen: the Solana RPC address (saved and tested), the name in the ZERO code, the secret-key export behind a
 * confirmation (screenshots blocked while the key shows), the wallet address and the About card.
 */
fun SettingsScreen(payments: OfflinePayments, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1590394474)
    val context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()) as Context
    val clipboard = composer.consume(CompositionLocalsKt.getLocalClipboardManager()) as ClipboardManager
    // Composition-scoped, so jobs started through it are cancelled once this screen leaves the
    // composition.
    val scope = remember(composer, -1590394400) { CompositionScopedCoroutineScopeCanceller(EffectsKt.createCompositionCoroutineScope(composer)) }.coroutineScope
    val preferences = payments.prefs.preferences
    // A saved rpc preference wins; without one the field starts at the built-in default address.
    val url = rememberState(composer, -1590394390, preferences.getString("rpc", null) ?: "https://rpc.example/api/rpc")
    val status = rememberState(composer, -1590394380, null)
    // key starts null; the export card and the dialog's reveal button both receive it, and the
    // effect below watches it.
    val key = rememberState(composer, -1590394370, null)
    val dialogOpen = rememberState(composer, -1590394360, false)
    val copied = rememberState(composer, -1590394350, "")
    // Each Card gets defaults 3, so its modifier is dropped; the five cards come in the order
    // written.
    screenColumn(composer) {
        Card(null, null, ReservePanel(url, status, scope, payments), composer, 0, 3)
        ServerSections.render(payments, composer, 0)
        Card(null, null, ReservePanel(key, dialogOpen, clipboard, copied), composer, 0, 3)
        Card(null, null, PanelContent(payments, clipboard, copied), composer, 0, 3)
        Card(null, null, ComposableSingletons.aboutPanel, composer, 0, 3)
    }
    // The replace group brackets the conditional dialog so the composer can add or drop its slots
    // as dialogOpen flips.
    composer.startReplaceGroup(-1590394340)
    // Compared with true because the state holds Any?, so null also counts as closed.
    if (dialogOpen.value == true) {
        // Dismissing runs a SettingsToggleAction bound to dialogOpen.
        val dismiss = remember(composer, -1590394330) { SettingsToggleAction(dialogOpen, 3) }
        // Prompt and warning come first. Then one node holds the reveal button, given payments,
        // dialogOpen and key, and a second action on dialogOpen.
        val content = { c: Composer, _: Int ->
            ComposableSingletons.secretKeyPrompt.invoke(c, 0)
            ComposableSingletons.secretKeyWarning.invoke(c, 0)
            LayoutNode.start(c, null)
            RevealKeyButton(payments, dialogOpen, key).invoke(c, 0)
            ComposableLambda(2, dialogOpen).invoke(c, 0)
            LayoutNode.end(c)
        }
        AndroidDialog_androidKt.Dialog(dismiss, null, content, composer, 0)
    }
    composer.endReplaceGroup()
    // While the key shows, the window is kept out of screenshots; the effect is renewed when it hides.
    EffectsKt.DisposableEffect(key.value, EffectSetup(key, 4, context), composer)
    composer.endRestartGroup()
}

/**
 * The Receive screen: this phone's ZERO code (the signed identity a payer scans) and the name in it,
 * being visible over Bluetooth with the last payment received that way, and taking a payment code
 * with the camera, which opens the new order with its receipt.
 */
fun ReceiveScreen(payments: OfflinePayments, navigator: Navigator, composer: Composer, changed: Int) {
    composer.startRestartGroup(2011093641)
    val scanning = rememberState(composer, 2011093660, false)
    val error = rememberState(composer, 2011093670, null)
    // collectAsState turns payments.lastReceived into state, so a new value recomposes the screen.
    val received = SnapshotStateKt.collectAsState(payments.lastReceived, composer)
    screenColumn(composer) {
        ServerViews.render(payments, composer, 0)
        ServerSections.render(payments, composer, 0)
        Widgets.serverSection(payments, composer, 0)
        // The receipt card shows only while lastReceived holds a payment; the replace group lets
        // it come and go.
        composer.startReplaceGroup(2011093680)
        (received.value as base.ReceivedPayment?)?.let { Card(null, null, PaymentReceiptPanel(1, it.order, navigator), composer, 0, 3) }
        composer.endReplaceGroup()
        val scan = remember(composer, 2011093690) { SettingsToggleAction(scanning, 0) }
        // defaults 6 drops the modifier and forces enabled, so the true passed for enabled changes
        // nothing; the label follows scanning.
        SecondaryButton(if (scanning.value == true) "Close camera" else "Scan a payment code", null, true, scan, composer, 0, 6)
        composer.startReplaceGroup(2011093700)
        // The scanner is composed only while scanning is true, so closing the camera removes it.
        if (scanning.value == true) {
            // Remembered with navigator as input; the handler also gets payments and the error and
            // scanning states, which StatusText and the button read.
            val onCode = remember(composer, 2011093710, navigator) { QrPaymentHandler(payments, navigator, error, scanning, 2) }
            @Suppress("UNCHECKED_CAST")
            WalletUiUtils.CodeScanner("Scan the payer's payment code (the QR on their phone), or paste it.", onCode as (String) -> Unit, composer, 0)
        }
        composer.endReplaceGroup()
        // error starts null, so no line shows until something sets it; with error true and
        // defaults 0, the line always uses errorColor.
        StatusText(error.value as String?, true, composer, 0, 0)
    }
    composer.endRestartGroup()
}
