/*
 * Decodes ZERO byte formats into order, frame and identity objects, and composes three wallet
 * screens from the OfflinePayments flows. parseFrame splits a frame into a tag, a body and a
 * trailing 64-byte signature, and passes signed-code bodies to parseIdentity. OrderDetailsScreen
 * calls parseTransferMessage on each stored order's message. The screens drive the composer by
 * hand: each opens a restart group, wraps conditional content in replace groups, and must close
 * every group it opens on every path. The Reserve screen's actions share one set of result states,
 * which runReserveAction clears and then fills from a coroutine tied to the screen's composition.
 */
package app.zero.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutableLongStateImpl
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import app.bluetooth.ClockTicker
import app.bluetooth.CodeGenerationAction
import app.bluetooth.LoadAndStore
import app.bluetooth.QueueStatusPanel
import app.bluetooth.ReserveLockPanel
import app.bluetooth.ReservePanel
import app.bluetooth.QrPaymentHandler
import app.bluetooth.SettingsToggleAction
import app.bluetooth.TransactionDetails
import app.bluetooth.WalletPanelContent
import app.bluetooth.WithdrawalPanel
import app.offline.OfflinePayments
import app.offline.Navigator
import app.offline.ReserveSnapshot
import app.orders.Order
import app.orders.PaymentStatus
import app.payment.ui.Card
import app.payment.ui.ExplorerLink
import app.payment.ui.QrCodeImage
import app.payment.ui.SecondaryButton
import app.payment.ui.StatusText
import app.solana.transaction.Frame
import app.solana.transaction.Chunk
import app.solana.transaction.CodeFormatException
import app.solana.transaction.SignedOrder
import app.solana.transaction.Hello
import app.solana.transaction.Identity
import app.solana.transaction.ProtocolConstants
import app.solana.transaction.PublicKey
import app.solana.transaction.Receipt
import app.solana.transaction.Reply
import app.solana.transaction.SignedCode
import app.solana.transaction.TransferOrder
import app.wallet.ui.WalletUiUtils
import components.remember
import components.rememberState
import components.screenColumn
import components.typed
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.ui.platform.CompositionLocalsKt

/**
 * The ZERO frame and order parsers, and the Activity, Reserve and order-details screens.
 */
object ZeroComposeUtils {

    /**
     * Reads the bytes TransferOrder.serialize writes (159 bytes: the ZERO tag, 1, 1, network, program
     * id, sender, mint, generation, nonce, recipient, amount; longs little-endian).
     */
    @JvmStatic
    fun parseTransferMessage(bytes: ByteArray): TransferOrder {
        // Size and header are checked together, so a wrong length, a wrong tag, or a header byte
        // other than 1 at index 4 or 5 all fail the same way; the layout adds up to 4 + 1 + 1 + 1
        // + 4×32 + 3×8 = 159 bytes.
        if (bytes.size != 159 || !bytes.copyOfRange(0, 4).contentEquals(ProtocolConstants.ZERO_TAG) ||
            bytes[4].toInt() != 1 || bytes[5].toInt() != 1
        ) {
            throw CodeFormatException("not a ZERO order")
        }
        // Each key is the 32 bytes starting at offset, so key(7) covers bytes 7 to 38 and the next
        // key starts at 39.
        fun key(offset: Int) = PublicKey(bytes.copyOfRange(offset, offset + 32))
        // The fields are read in this order: the network byte at 6 (unsigned), keys at 7, 39 and
        // 71, longs at 103 and 111, a key at 119 and a long at 151, which ends exactly at byte
        // 158.
        return TransferOrder(
            bytes[6].toInt() and 0xff, key(7), key(39), key(71), WalletUiUtils.readLongLE(103, bytes),
            WalletUiUtils.readLongLE(111, bytes), key(119), WalletUiUtils.readLongLE(151, bytes)
        )
    }

    /**
     * Reads what Frame.serialize writes: a one-byte tag, then the fields of that kind, the
     * 64-byte signature last where there is one.
     */
    @JvmStatic
    fun parseFrame(bytes: ByteArray): Frame {
        // An empty array has no tag byte to read.
        if (bytes.isEmpty()) {
            throw CodeFormatException("not a ZERO frame")
        }
        val tag = bytes[0].toInt()
        // rest is everything after the tag, so a frame holding only the tag gives an empty rest.
        val rest = bytes.copyOfRange(1, bytes.size)
        // Any rest of at least 64 bytes is split into a body and a 64-byte signature, whatever the
        // tag; for example, 100 bytes after the tag give a 36-byte body and bytes 36 to 99 as the
        // signature.
        val signed = rest.size >= 64
        val body = if (signed) rest.copyOfRange(0, rest.size - 64) else rest
        // Without a split, signature is rest itself; it is only used by branches that require
        // signed, or by tag 5, whose 96-byte minimum implies signed.
        val signature = if (signed) rest.copyOfRange(rest.size - 64, rest.size) else rest
        return when {
            // Tag 1 takes all of rest, including any bytes the split above treated as a signature.
            tag == 1 -> Hello(rest)
            (tag == 2 || tag == 8) && signed -> SignedCode(parseIdentity(body), body, signature, tag == 8)
            (tag == 3 || tag == 7) && signed -> SignedOrder(body, signature, tag == 7)
            tag == 4 && signed -> Reply(body, signature)
            // A receipt needs 32 leading bytes plus a 64-byte signature; its middle part runs from
            // byte 32 to the start of the signature and is empty when rest is exactly 96 bytes.
            tag == 5 && rest.size >= 96 -> Receipt(rest.copyOfRange(0, 32), rest.copyOfRange(32, rest.size - 64), signature)
            // The last two bytes of a chunk are read unsigned (0 to 255) and the bytes before them
            // form its payload, so a two-byte rest gives an empty payload.
            tag == 6 && rest.size >= 2 ->
                Chunk(rest[rest.size - 2].toInt() and 0xff, rest[rest.size - 1].toInt() and 0xff, rest.copyOfRange(0, rest.size - 2))
            else -> throw CodeFormatException("not a ZERO frame")
        }
    }

    /** The identity inside a signed code: key (32), network, label length, label (UTF-8), reserve count. */
    private fun parseIdentity(message: ByteArray): Identity {
        // The first test runs before message[33] is read, so short input fails here instead of
        // throwing an index error. The second test requires the label plus one byte after it; a
        // label length of 5, for example, needs at least 40 bytes.
        if (message.size < 35 || message.size < 35 + (message[33].toInt() and 0xff)) {
            throw CodeFormatException("not a ZERO code")
        }
        // The length byte is read unsigned, so a label can be 0 to 255 bytes long.
        val length = message[33].toInt() and 0xff
        // The key is bytes 0 to 31 and the network is byte 32; malformed UTF-8 in the label is
        // replaced rather than rejected, and the identity gets an empty list.
        return Identity(
            PublicKey(message.copyOfRange(0, 32)), message[32].toInt() and 0xff,
            String(message, 34, length, Charsets.UTF_8), emptyList<Any?>()
        )
    }

    /**
     * Runs a reserve action ([call]) in [scope]: [busy] shows [busyText] meanwhile,
     * then [signature] gets its result and [message] gets [doneText], or [error] gets its message.
     */
    @JvmStatic
    fun runReserveAction(
        scope: CoroutineScope,
        signature: MutableState<Any?>,
        message: MutableState<Any?>,
        error: MutableState<Any?>,
        busy: MutableState<Any?>,
        busyText: String,
        doneText: String,
        call: suspend () -> Any?,
    ) {
        // Old results are cleared before the busy label appears, so a previous signature or error
        // never shows next to a new action's progress.
        signature.value = null
        message.value = null
        error.value = null
        busy.value = busyText
        // The work runs in scope and stops with it, while this function returns at once; the four
        // states are passed as the same objects under the types LoadAndStore expects.
        scope.launch { LoadAndStore(call, doneText, signature.typed(), message.typed(), error.typed(), busy.typed())() }
    }

    /** The Activity screen: the settlement queue's status and every order, newest first. */
    @JvmStatic
    fun ActivityScreen(payments: OfflinePayments, navigator: Navigator, composer: Composer, changed: Int) {
        // The restart group opened here is closed at the end of the function, and its key must
        // stay unique to this function.
        composer.startRestartGroup(-1265870711)
        // Each collectAsState subscribes to a flow and recomposes this screen whenever that flow
        // emits.
        val orders = SnapshotStateKt.collectAsState(payments.orders, composer)
        val online = SnapshotStateKt.collectAsState(payments.online, composer)
        val settling = SnapshotStateKt.collectAsState(payments.settling, composer)
        val status = SnapshotStateKt.collectAsState(payments.status, composer)
        @Suppress("UNCHECKED_CAST")
        val waiting = (orders.value as List<Order>).count { !it.status.terminal }
        screenColumn(composer) {
            // The panels get the State objects rather than their values, so they read the latest
            // values themselves.
            Card(null, null, QueueStatusPanel(payments, waiting, orders, online, settling, status), composer, 0, 3)
            Card(null, null, WalletPanelContent(orders, 0, navigator), composer, 0, 3)
        }
        composer.endRestartGroup()
    }

    /**
     * The Reserve screen: the reserve as last read from Solana with the unlock countdown, locking SOL
     * into it, withdrawing or closing it, and the deposit address. One busy label and one set of
     * result states serve every reserve action.
     */
    @JvmStatic
    fun ReserveScreen(payments: OfflinePayments, composer: Composer, changed: Int) {
        composer.startRestartGroup(-1811283722)
        val snapshot = SnapshotStateKt.collectAsState(payments.reserve, composer)
        // Holds seconds rather than milliseconds, because integer division drops the remainder
        // (12,999 ms gives 12); remember keeps it across recompositions.
        val clock = remember(composer, -1811283700) { SnapshotMutableLongStateImpl(System.currentTimeMillis() / 1000) }
        val tick: suspend CoroutineScope.() -> Unit = { ClockTicker(clock)() }
        // Keyed on the remembered clock, the ticker starts once when the screen enters composition
        // and is cancelled when it leaves.
        EffectsKt.LaunchedEffect(clock, null, tick as Function2<*, *, *>, composer)
        // This scope is cancelled when the screen leaves composition, which also ends any reserve
        // action still running in it.
        val scope = remember(composer, -1811283690) { CompositionScopedCoroutineScopeCanceller(EffectsKt.createCompositionCoroutineScope(composer)) }.coroutineScope
        // Each state has its own remember key so that their slots stay separate across
        // recompositions.
        val busy = rememberState(composer, -1811283680, null)
        val signature = rememberState(composer, -1811283670, null)
        val message = rememberState(composer, -1811283660, null)
        val error = rememberState(composer, -1811283650, null)
        val amount = rememberState(composer, -1811283640, "")
        val copied = rememberState(composer, -1811283630, false)
        val showQr = rememberState(composer, -1811283620, false)
        val clipboard = composer.consume(CompositionLocalsKt.getLocalClipboardManager()) as ClipboardManager
        // The cast requires the reserve flow to hold a snapshot; a null value would throw here.
        val reserve = snapshot.value as ReserveSnapshot
        val account = reserve.reserve
        // Integer division, so a 90-second delay shows as 1 minute and any delay under 60 seconds
        // shows as 0.
        val waitMinutes = reserve.withdrawDelay / 60
        screenColumn(composer) {
            Card(null, null, ReservePanel(account, payments, snapshot, clock), composer, 0, 3)
            Card(null, null, ReserveLockPanel(account, scope, payments, waitMinutes, amount, busy, snapshot, signature, message, error), composer, 0, 3)
            // The replace group gives the conditional withdrawal card its own slot, so showing or
            // hiding it does not shift the groups that follow.
            composer.startReplaceGroup(-1811283600)
            if (account != null) {
                // Withdrawing or closing needs an existing reserve account, so this card appears
                // only when account is not null.
                Card(null, null, WithdrawalPanel(account, scope, payments, waitMinutes, busy, signature, message, error, clock), composer, 0, 3)
            }
            composer.endReplaceGroup()
            StatusText(message.value as String?, false, composer, 0, 0)
            StatusText(error.value as String?, true, composer, 0, 0)
            // The explorer link appears only after an action has left a signature.
            composer.startReplaceGroup(-1811283590)
            (signature.value as String?)?.let { ExplorerLink(it, composer, 0) }
            composer.endReplaceGroup()
            // This four-argument ReservePanel is the deposit-address card; it uses the clipboard
            // and the copied and showQr states remembered above.
            Card(null, null, ReservePanel(payments, clipboard, copied, showQr), composer, 0, 3)
        }
        composer.endRestartGroup()
    }

    /**
     * One order: its summary, timeline and the checks made on this phone; its code as a QR (the
     * payment for an outgoing order, the receipt for an incoming one), and for an outgoing order not
     * yet delivered, the camera to scan the receipt.
     */
    @JvmStatic
    fun OrderDetailsScreen(payments: OfflinePayments, opId: String, composer: Composer, changed: Int) {
        composer.startRestartGroup(1093946385)
        val orders = SnapshotStateKt.collectAsState(payments.orders, composer)
        @Suppress("UNCHECKED_CAST")
        val order = (orders.value as List<Order>).firstOrNull { it.opId == opId } ?: payments.orderDb.findById(opId)
        // With no order at all, the screen draws nothing but must still close its restart group
        // before returning.
        if (order == null) {
            composer.endRestartGroup()
            return
        }
        // code stays null while the QR is hidden; a non-null value serves both as the QR text and
        // as the shown flag.
        val code = rememberState(composer, 1093946400, null)
        val scanning = rememberState(composer, 1093946410, false)
        val error = rememberState(composer, 1093946420, null)
        screenColumn(composer) {
            Card(null, null, TransactionDetails(order, 0), composer, 0, 3)
            Card(null, null, TransactionDetails(order, 1), composer, 0, 3)
            // parseTransferMessage throws CodeFormatException unless order.message is a 159-byte
            // ZERO order, so every order shown here must hold one.
            Card(null, null, WalletPanelContent(order, 1, parseTransferMessage(order.message)), composer, 0, 3)
            val shown = code.value != null
            // Keyed on order, so a different order gets a fresh action; outgoing orders pass 0 and
            // incoming orders pass 1.
            val toggle = remember(composer, 1093946430, order) { CodeGenerationAction(order, code, if (order.outgoing) 0 else 1) }
            val what = if (order.outgoing) "payment code" else "receipt code"
            SecondaryButton((if (shown) "Hide " else "Show ") + what, null, true, toggle, composer, 0, 6)
            composer.startReplaceGroup(1093946440)
            if (shown) {
                QrCodeImage(code.value as String, SizeKt.size(Modifier.Companion, 260f), composer, 0)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(1093946450)
            // The camera is offered only for an outgoing order still in SIGNED status; any other
            // status hides both the button and the scanner.
            if (order.outgoing && order.status == PaymentStatus.SIGNED) {
                val scan = remember(composer, 1093946460) { SettingsToggleAction(scanning, 0) }
                // scanning holds Any?, so comparing it with true treats null the same as false.
                SecondaryButton(if (scanning.value == true) "Close camera" else "Scan receipt", null, true, scan, composer, 0, 6)
                if (scanning.value == true) {
                    // Keyed on order, so the handler always refers to the order currently shown.
                    val onReceipt = remember(composer, 1093946470, order) { QrPaymentHandler(order, payments, scanning, error) }
                    @Suppress("UNCHECKED_CAST")
                    WalletUiUtils.CodeScanner("Scan the receipt on their phone to mark this delivered.", onReceipt as (String) -> Unit, composer, 0)
                }
            }
            composer.endReplaceGroup()
            StatusText(error.value as String?, true, composer, 0, 0)
        }
        composer.endRestartGroup()
    }
}
