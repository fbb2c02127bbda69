/*
 * Holds static helpers for an offline payment wallet: the ZERO text code format (a fixed prefix,
 * unpadded URL-safe base64 and a little-endian CRC32 trailer), checks on signed transfer orders,
 * and the Compose screens that send a payment over Bluetooth or by QR code. SendScreen switches
 * between BluetoothSendScreen and QrSendScreen. Each of those keeps its progress in remembered
 * state objects and shows one panel, chosen by which of those states is set. SignCard gathers the
 * amount, and CodeScanner passes scanned or pasted text through a two-and-a-half-second duplicate
 * filter. The other helpers cover text selection handles and their popup, click counting and drag
 * tracking, typeface synthesis, constraint and bit-packing arithmetic, and small array copies.
 * createHandleImage keeps one image, canvas and draw scope in shared fields of Ui and reuses them
 * on later calls.
 */
package app.wallet.ui

import android.Manifest
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.location.LocationManager
import android.os.Build
import androidx.activity.compose.ActivityResultRegistryKt
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.viewinterop.AndroidView_androidKt
import androidx.concurrent.futures.AbstractResolvableFuture
import androidx.concurrent.futures.AbstractResolvableFuture.Listener
import androidx.concurrent.futures.AbstractResolvableFuture.Waiter
import androidx.lifecycle.LifecycleOwner
import app.ble.BleConstants
import app.ble.BleScanner
import app.zero.ui.ZeroComposeUtils
import components.Ui
import app.payment.ui.Card
import app.payment.ui.Hint
import app.payment.ui.PrimaryButton
import app.payment.ui.SecondaryButton
import app.payment.ui.StatusText
import app.payment.ui.Tabs
import components.typed
import kotlinx.coroutines.launch
import app.solana.transaction.CodeFormatException
import app.solana.transaction.Ed25519
import androidx.compose.foundation.text.selection.MouseSelectionObserver
import app.solana.transaction.SignedCode
import app.solana.transaction.ProtocolConstants
import app.solana.transaction.ProtocolException
import app.solana.transaction.PublicKey
import app.solana.transaction.SignedOrder
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory
import androidx.compose.foundation.gestures.DragGestureDetectorKt
import java.io.ByteArrayOutputStream
import java.security.MessageDigest
import java.util.Arrays
import java.util.Base64
import java.util.concurrent.CancellationException
import java.util.zip.CRC32
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.lifecycle.compose.LocalLifecycleOwnerKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.platform.AndroidViewConfiguration
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerEventKt
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.window.PopupProperties
import androidx.compose.ui.window.AndroidPopup_androidKt
import app.orders.Order
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.SaveableStateRegistryKt
import androidx.compose.runtime.saveable.RememberSaveableKt.RegistrationEffect
import androidx.compose.runtime.saveable.SaveableHolder
import androidx.compose.runtime.saveable.SaverKt
import androidx.compose.runtime.saveable.Saver
import kotlinx.coroutines.CoroutineScope
import app.bluetooth.BluetoothReadiness
import app.bluetooth.BluetoothSendTask
import app.bluetooth.BluetoothSendCallback
import app.bluetooth.SignedPaymentPanel
import app.bluetooth.ConnectEffect
import app.bluetooth.NavigationStep
import app.bluetooth.EffectSetup
import app.bluetooth.PanelContent
import app.bluetooth.WalletPanelContent
import app.bluetooth.ReservePanel
import app.bluetooth.KeyPanelContent
import app.bluetooth.CounterCallback
import app.bluetooth.PermissionAction
import app.bluetooth.EmptyAction
import app.bluetooth.NoticeRestart
import app.bluetooth.AppStyles
import app.bluetooth.PasteAction
import app.bluetooth.PeerListContent
import app.bluetooth.TextHandler
import app.bluetooth.WalletAction
import app.bluetooth.PreviewRestart
import app.bluetooth.QrPaymentHandler
import app.bluetooth.PaymentPanelContent
import app.bluetooth.ReceiptVerifier
import app.bluetooth.ClearStateAction
import app.bluetooth.PaymentReceiptPanel
import app.bluetooth.ScannerCallback
import app.bluetooth.ScannerRestart
import app.bluetooth.ScreenRestart
import app.bluetooth.AmountPanel
import app.bluetooth.SignCardRestart
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt.HandleBoxRestart
import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.foundation.text.selection.ClicksCounter
import ui.layout.TextDragCallback
import androidx.compose.foundation.text.selection.SelectionGesturesKt.MouseDragSelection
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt.HandlePopupContent
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt.HandleDrawCache
import androidx.compose.foundation.text.selection.HandlePositionProvider
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt.SelectionHandleRestart
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt.HandleSemantics
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt.HandleShapeRestart
import androidx.compose.foundation.text.selection.SelectionHandlesKt
import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt.HandlePopupRestart
import androidx.compose.runtime.ComposerKt
import app.offline.ReserveSnapshot
import app.offline.Navigator
import app.offline.OfflinePayments
import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DensityWithConverter
import androidx.compose.ui.unit.fontscaling.LinearFontScaleConverter
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.SnapshotIntStateKt
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.draw.DrawModifierKt
import androidx.compose.foundation.text.selection.HandleReferencePoint
import androidx.compose.ui.semantics.SemanticsModifierKt
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.BorderKt
import androidx.compose.foundation.ScrollKt
import androidx.compose.foundation.layout.AspectRatioKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.ui.draw.ClipKt
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.AndroidParagraph
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics
import androidx.compose.ui.text.font.AndroidFontLoader
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.FontWeightAdjustmentHelperApi31
import androidx.compose.ui.text.font.AndroidFontResolveInterceptor
import androidx.compose.ui.text.font.ResourceFont
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.TypefaceCompatApi28
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.AndroidImageBitmap
import androidx.compose.ui.graphics.CanvasKt
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmapKt
import androidx.compose.ui.graphics.RectangleShapeKt
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.OffsetKt
import androidx.compose.ui.geometry.Rect

/**
 * Shared helpers for the wallet screens, the ZERO code format and the UI building blocks they use.
 */
abstract class WalletUiUtils {

    /**
     * Composable helpers here take a composer and a changed bitmask with a three-bit slot per
     * parameter: the first parameter is at mask 0x6 (0xe with its extra bit), the second at 0x30
     * (0x70), and so on. In a slot, 4 means changed, 2 means unchanged, the top bit means compare
     * with changedInstance, and 0 means compare now. A body is skipped only when every slot reads
     * 2, bit 0 is clear and the composer is skipping. For example, with two parameters the test is
     * (dirty and 0x13) == 18.
     */
    companion object {

        /**
         * Valid element indexes run from 0 to size - 1. With size 3, the indexes 0, 1 and 2 pass,
         * and 3 or -1 throw. With size 0, no index passes.
         */
        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        /**
         * Unlike checkElementIndex, size itself is allowed, because a position may sit just after
         * the last element. With size 3, positions 0 to 3 pass.
         */
        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        /**
         * Bounds are checked before order. So (-1, 2, 5) throws IndexOutOfBoundsException, while
         * (4, 2, 5) throws IllegalArgumentException. fromIndex equal to toIndex is an empty range
         * and passes.
         */
        @JvmStatic
        fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size)
            }
            if (fromIndex > toIndex) {
                throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
            }
        }

        /**
         * Checks that [order] is a transfer to [me] on this program and network, with a positive amount,
         * signed by its sender. With [wrapped] set, the signature covers the readable offline-order text
         * around the hex of [order] instead of the raw bytes.
         */
        @JvmStatic
        fun verifySignedOrder(order: ByteArray, signature: ByteArray, me: PublicKey, wrapped: Boolean) {
            var signedBytes = order
            // A parse failure is rethrown as ProtocolException code 1. The later checks use codes
            // 2 to 6 in the order they run, so the first check that fails decides the code the
            // caller sees.
            val decoded = try {
                ZeroComposeUtils.parseTransferMessage(order)
            } catch (e: CodeFormatException) {
                throw ProtocolException(e.message ?: "malformed", 1)
            }
            if (decoded.programId != ProtocolConstants.PROGRAM_ID) {
                throw ProtocolException("signed for another program", 2)
            }
            if (decoded.network != 3) {
                throw ProtocolException("signed for another network", 3)
            }
            if (decoded.to != me) {
                throw ProtocolException("not addressed to this wallet", 4)
            }
            if (decoded.amount <= 0L) {
                throw ProtocolException("zero amount", 5)
            }
            // The signature is checked against the sender key read from inside the order. So it
            // must have been made by the key the order itself names as sender, not by some key
            // supplied from outside.
            val signer = decoded.from.bytes
            // The wrapped form is the fixed two-line preamble and a blank line, followed by toHex
            // of the order (lowercase, no separators), encoded as UTF-8. A signature made over one
            // form fails against the other.
            if (wrapped) {
                signedBytes = "Zero Internet offline order v1\nPays from your Zero Internet reserve when settled on Solana.\n\n"
                    .plus(toHex(order)).toByteArray(Charsets.UTF_8)
            }
            if (!Ed25519.verify(signer, signedBytes, signature)) {
                throw ProtocolException("bad signature", 6)
            }
        }

        /**
         * All four edges count as inside, so a point exactly on the right or bottom edge returns
         * true. A rect whose left is greater than its right contains no point.
         */
        @JvmStatic
        fun rectContains(rect: Rect, x: Float, y: Float): Boolean {
            return x <= rect.right && rect.left <= x && y <= rect.bottom && rect.top <= y
        }

        /**
         * On API 31 and above, the weight adjustment is read from the context through
         * FontWeightAdjustmentHelperApi31. Older versions pass 0 to the platform resolve
         * interceptor.
         */
        @JvmStatic
        fun createFontResolver(context: Context): FontFamilyResolverImpl {
            val loader = AndroidFontLoader(context, 0)
            val adjustment = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) FontWeightAdjustmentHelperApi31.INSTANCE.fontWeightAdjustment(context) else 0
            val platformResolver = AndroidFontResolveInterceptor(adjustment)
            return FontFamilyResolverImpl(loader, platformResolver)
        }

        /**
         * Draws the handle shape (a square quarter joined to a circle of [radius]) into a shared cached
         * image, growing the cache only when it is too small.
         */
        @JvmStatic
        fun createHandleImage(scope: CacheDrawScope, radius: Float): AndroidImageBitmap {
            // The image side is twice the rounded-up radius, so a radius of 10.3 gives 22 pixels.
            val size = ceil(radius).toInt() * 2
            var image = Ui.cachedImage
            var canvas = Ui.cachedCanvas
            var drawScope = Ui.cachedDrawScope
            // A cached image that is at least this size in both directions is reused even if it is
            // larger. The canvas is recreated only together with a new image, so it always draws
            // into the current cached image.
            if (image == null || canvas == null || size > image.bitmap.width || size > image.bitmap.height) {
                image = ImageBitmapKt.ImageBitmap(size, size, 1)
                Ui.cachedImage = image
                canvas = CanvasKt.Canvas(image)
                Ui.cachedCanvas = canvas
            }
            if (drawScope == null) {
                drawScope = CanvasDrawScope()
                Ui.cachedDrawScope = drawScope
            }
            // The shared scope's density, direction, canvas and size are swapped to this call's
            // values, then restored to what they held before. The cached scope therefore keeps no
            // trace of this call between uses.
            val layoutDirection = scope.target.layoutDirection
            val bitmap = image.bitmap
            // drawSize is the whole bitmap, not size. This lets the first rectangle cover anything
            // left by an earlier, larger handle.
            val drawSize = androidx.compose.ui.geometry.SizeKt.Size(bitmap.width.toFloat(), bitmap.height.toFloat())
            val params = drawScope.drawParams
            val previousDensity = params.density
            val previousDirection = params.layoutDirection
            val previousCanvas = params.canvas
            val previousSize = params.size
            params.density = scope
            params.layoutDirection = layoutDirection
            params.canvas = canvas
            params.size = drawSize
            canvas.save()
            // The whole image is first filled with transparent. Then a radius-by-radius square at
            // the top-left and a circle centred at (radius, radius) are painted black. The square
            // sharpens the circle's top-left quarter into a corner.
            DrawScope.drawRect(drawScope, Color.Companion.getTransparent(), drawScope.size, 58)
            DrawScope.drawRect(drawScope, Color.Companion.getBlack(), androidx.compose.ui.geometry.SizeKt.Size(radius, radius), 120)
            DrawScope.drawCircle(drawScope, Color.Companion.getBlack(), radius, OffsetKt.Offset(radius, radius), 120)
            canvas.restore()
            params.density = previousDensity
            params.layoutDirection = previousDirection
            params.canvas = previousCanvas
            params.size = previousSize
            return image
        }

        /**
         * Surrounding whitespace is trimmed first, and the six-character prefix ZERO1. must then
         * follow exactly. The rest is character-checked, base64-decoded and passed to
         * decodeWithChecksum. Every failure on the way ends as CodeFormatException.
         */
        @JvmStatic
        @Throws(CodeFormatException::class)
        fun decodeZeroCode(text: String): ByteArray {
            val trimmed = text.trim()
            if (!trimmed.startsWith("ZERO1.")) {
                throw CodeFormatException("not a ZERO code")
            }
            val payload = trimmed.substring(6)
            // Only ASCII letters, digits, '-' and '_' (URL-safe base64) are accepted.
            if (payload.any { (!it.isLetterOrDigit() || it.code >= 0x80) && it != '-' && it != '_' }) {
                throw CodeFormatException("not a ZERO code")
            }
            // '=' padding fails the character check above, so only unpadded text reaches the
            // decoder. A payload whose length leaves remainder 1 when divided by 4 cannot be
            // decoded, and its IllegalArgumentException becomes CodeFormatException.
            val wrapped = try {
                Base64.getUrlDecoder().decode(payload)
            } catch (e: IllegalArgumentException) {
                throw CodeFormatException("not a ZERO code")
            }
            return decodeWithChecksum(wrapped)
        }

        /**
         * Wraps [wireCode] as a ZERO code: "ZERO1." followed by unpadded URL-safe base64 of the bytes and
         * their little-endian CRC32.
         */
        @JvmStatic
        fun encodeZeroCode(wireCode: ByteArray): String {
            val encoder = Base64.getUrlEncoder().withoutPadding()
            val stream = ByteArrayOutputStream()
            val crc = CRC32()
            crc.update(wireCode)
            val value = crc.value
            // The CRC is written low byte first. A CRC of 0x12345678 appends the bytes 78 56 34
            // 12, which is the order decodeWithChecksum reads back.
            for (i in 0 until 4) {
                stream.write((value ushr (i * 8)).toInt() and 0xff)
            }
            val checksum = stream.toByteArray()
            // The checksum follows the data inside one base64 run, so
            // decodeZeroCode(encodeZeroCode(x)) returns x for any non-empty x. An empty input
            // still encodes, but decoding it fails as too short.
            return "ZERO1." + encoder.encodeToString(wireCode + checksum)
        }

        @JvmStatic
        fun valuesEqual(first: Int, second: Int): Boolean = first == second

        @JvmStatic
        fun codesEqual(first: Int, second: Int): Boolean = first == second

        @JvmStatic
        fun overflowEquals(first: Int, second: Int): Boolean = first == second

        /**
         * Works out layout constraints for text. The width limit is removed when the text neither
         * soft-wraps nor has overflow value 2, or when the incoming width is unbounded. Otherwise
         * the incoming maximum width is the limit.
         */
        @JvmStatic
        fun finalConstraints(constraints: Long, softWrap: Boolean, overflow: Int, maxIntrinsicWidth: Float): Long {
            var maxWidth = if ((!softWrap && !overflowEquals(overflow, 2)) || !Constraints.getHasBoundedWidth(constraints)) {
                Int.MAX_VALUE
            } else {
                Constraints.getMaxWidth(constraints)
            }
            // When min and max width differ, the width becomes the rounded-up intrinsic width
            // clamped into that range. For example, min 0, max 300 and intrinsic 120.4 give 121.
            // Equal min and max leave the width fixed.
            if (Constraints.getMinWidth(constraints) != maxWidth) {
                maxWidth = ceil(maxIntrinsicWidth).toInt().coerceIn(Constraints.getMinWidth(constraints), maxWidth)
            }
            val maxHeight = Constraints.getMaxHeight(constraints)
            val minWidth = min(0, 262142)
            // A finite width is capped at 262142. The height limit from Ui.maxAllowedForSize is
            // taken for that width, or for 0 when the width is unbounded. The returned minimum
            // width is 0, and the minimum height is never above 0.
            val width = if (maxWidth == Int.MAX_VALUE) Int.MAX_VALUE else min(maxWidth, 262142)
            val heightLimit = Ui.maxAllowedForSize(if (width == Int.MAX_VALUE) minWidth else width)
            val height = if (maxHeight != Int.MAX_VALUE) min(heightLimit, maxHeight) else Int.MAX_VALUE
            return Ui.makeConstraints(minWidth, width, min(heightLimit, 0), height)
        }

        @JvmStatic
        fun cannotBeSavedMessage(value: Any?): String =
            value.toString() + " cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable()."

        /**
         * Returns the text from the selection's start to its end; a collapsed selection gives
         * empty text.
         */
        @JvmStatic
        fun selectedText(value: TextFieldValue): AnnotatedString {
            val text = value.annotatedString
            val selection = value.selection
            return text.subSequence(TextRange.getStart(selection), TextRange.getEnd(selection))
        }

        /**
         * Takes at most maxChars characters after the selection end, stopping at the end of the
         * text. In "hello world" with selection 2..5, maxChars 3 returns " wo", and maxChars 20
         * returns " world".
         */
        @JvmStatic
        fun textAfterSelection(value: TextFieldValue, maxChars: Int): AnnotatedString {
            val text = value.annotatedString
            val selection = value.selection
            return text.subSequence(TextRange.getEnd(selection), min(TextRange.getEnd(selection) + maxChars, value.annotatedString.text.length))
        }

        /**
         * Takes at most maxChars characters before the selection start, stopping at offset 0. With
         * selection 2..5 and maxChars 3 the start is max(0, -1) = 0, so the result is "he".
         */
        @JvmStatic
        fun textBeforeSelection(value: TextFieldValue, maxChars: Int): AnnotatedString {
            val text = value.annotatedString
            val selection = value.selection
            return text.subSequence(max(0, TextRange.getStart(selection) - maxChars), TextRange.getStart(selection))
        }

        /**
         * Gives two lowercase hex digits per byte, with no separator. Masking with 0xff turns a
         * negative byte such as -1 into "ff" instead of a sign-extended value. verifySignedOrder
         * depends on this exact form when it rebuilds wrapped text.
         */
        @JvmStatic
        fun toHex(bytes: ByteArray): String =
            bytes.joinToString("") { "%02x".format(it.toInt() and 0xff) }

        /**
         * Takes the five bits of hash that start at shift, giving 0 to 31. Hash 992 (0x3E0) at
         * shift 5 gives 31. shr keeps the sign, but the mask drops any extra high bits.
         */
        @JvmStatic
        fun segmentIndex(hash: Int, shift: Int): Int = (hash shr shift) and 0x1f

        /**
         * Uses the same arithmetic as segmentIndex.
         */
        @JvmStatic
        fun hashSegment(hash: Int, shift: Int): Int = (hash shr shift) and 0x1f

        /**
         * Returns false at the first change whose pointer type is not 2. An event with no changes
         * returns true.
         */
        @JvmStatic
        fun isAllMouse(event: PointerEvent): Boolean {
            val changes = event.changes
            val size = changes.size
            for (i in 0 until size) {
                if (!PointerType.equals((changes[i] as PointerInputChange).type, 2)) {
                    return false
                }
            }
            return true
        }

        /**
         * Tests the seven Unicode punctuation categories through Character.getType. '-' and '('
         * return true, while '$' (a currency symbol) and '+' (a math symbol) return false. Because
         * it works on code points, a supplementary character passed whole is classified correctly.
         */
        @JvmStatic
        fun isPunctuation(codePoint: Int): Boolean {
            val type = Character.getType(codePoint)
            return type == CharCategory.CONNECTOR_PUNCTUATION.value || type == CharCategory.DASH_PUNCTUATION.value ||
                type == CharCategory.END_PUNCTUATION.value || type == CharCategory.FINAL_QUOTE_PUNCTUATION.value ||
                type == CharCategory.INITIAL_QUOTE_PUNCTUATION.value || type == CharCategory.OTHER_PUNCTUATION.value ||
                type == CharCategory.START_PUNCTUATION.value
        }

        /** Reads eight bytes of [b] from [offset] as a little-endian long. */
        @JvmStatic
        fun readLongLE(offset: Int, b: ByteArray): Long {
            var result = 0L
            for (i in 0 until 8) {
                // Each byte is masked to 0..255 before shifting, so a negative byte does not
                // spread sign bits into the higher bytes. For example, bytes 01 00 00 00 00 00 00
                // 80 read as 0x8000000000000001. The array must hold eight bytes from offset, or
                // indexing throws.
                result = result or ((b[offset + i].toLong() and 0xffL) shl (i * 8))
            }
            return result
        }

        /**
         * Gives the same result as sha256 called with a single part.
         */
        @JvmStatic
        fun sha256Of(message: ByteArray): ByteArray = sha256(message)

        /**
         * Card in which the user enters an amount and signs a payment to the key given as to. The
         * amount text is remembered across recompositions and starts empty. The panel receives the
         * free balance, the reserve state, the busy flag, the label and onSign.
         */
        @JvmStatic
        fun SignCard(
            wallet: OfflinePayments,
            to: PublicKey,
            label: String,
            busy: Boolean,
            onSign: (Any?) -> Any?,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(540745138)
            // Each parameter's slot is taken from the caller's bits when present, or else filled
            // by comparing with the composer. The skip test that follows needs all five slots to
            // read unchanged.
            var dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) composer.changed(wallet) else composer.changedInstance(wallet)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (if ((changed and 0x40) == 0) composer.changed(to) else composer.changedInstance(to)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(label)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(busy)) 2048 else 1024)
            }
            if (((if ((changed and 0x6000) == 0) dirty or (if (composer.changedInstance(onSign)) 16384 else 8192) else dirty) and 0x2493) == 9362 &&
                composer.skipping
            ) {
                composer.skipToGroupEnd()
            } else {
                // Reserve and orders are collected as state. Reading the orders value here, even
                // though it is not kept, makes a change in orders recompose this card as well.
                val reserve = SnapshotStateKt.collectAsState(wallet.reserve, composer)
                SnapshotStateKt.collectAsState(wallet.orders, composer).value
                composer.startReplaceGroup(551975435)
                var storedAmount = composer.rememberedValue()
                if (storedAmount === Composer.Companion.getEmpty()) {
                    storedAmount = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy())
                    composer.updateRememberedValue(storedAmount)
                }
                val amount = storedAmount as MutableState<Any?>
                composer.endReplaceGroup()
                // freeBalance is read straight from the wallet each time the body runs, so the
                // panel gets the value as of the latest recomposition.
                val freeBalance = wallet.freeBalance()
                Card(
                    null, null,
                    ComposableLambdaKt.rememberComposableLambda(-1991786037, AmountPanel(freeBalance, to, busy, label, onSign, amount, reserve), composer),
                    composer, 384, 3
                )
            }
            // endRestartGroup returns null when nothing in this scope read state. Otherwise the
            // scope gets a SignCardRestart built from the same arguments and changed bits.
            composer.endRestartGroup()?.updateScope(SignCardRestart(wallet, to, label, busy, onSign, changed))
        }

        /**
         * Shows a card only when readiness has a title. A null title returns early, but only after
         * registering the restart scope, so the notice can appear when a later readiness brings a
         * title.
         */
        @JvmStatic
        fun BluetoothNotice(readiness: BluetoothReadiness, composer: Composer, changed: Int) {
            composer.startRestartGroup(-114697492)
            if (((if ((changed and 6) == 0) (if (composer.changed(readiness)) 4 else 2) or changed else changed) and 3) == 2 &&
                composer.skipping
            ) {
                composer.skipToGroupEnd()
            } else {
                if (readiness.title == null) {
                    composer.endRestartGroup()?.updateScope(NoticeRestart(readiness, changed, 0))
                    return
                }
                Card(null, null, ComposableLambdaKt.rememberComposableLambda(-1830245453, KeyPanelContent(0, readiness), composer), composer, 384, 3)
            }
            composer.endRestartGroup()?.updateScope(NoticeRestart(readiness, changed, 1))
        }

        /** Works out whether Bluetooth sending can start, and what the user has to do otherwise. */
        @JvmStatic
        fun rememberBluetoothReadiness(composer: Composer): BluetoothReadiness {
            composer.startReplaceGroup(-81488093)
            val context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()) as Context
            composer.startReplaceGroup(-1090357582)
            // refreshCount is a counter created once and given to the lifecycle observer and to
            // both launcher callbacks. Reading it further down makes this function recompose when
            // it changes, and then every check runs again.
            var storedCount = composer.rememberedValue()
            val empty = Composer.Companion.getEmpty()
            if (storedCount === empty) {
                storedCount = SnapshotIntStateKt.mutableIntStateOf(0)
                composer.updateRememberedValue(storedCount)
            }
            val refreshCount = storedCount as MutableIntState
            composer.endReplaceGroup()
            val owner = composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner()) as LifecycleOwner
            composer.startReplaceGroup(-1090354021)
            val ownerChanged = composer.changedInstance(owner)
            var observer = composer.rememberedValue()
            // The observer is rebuilt when the lifecycle owner changes. Because the
            // DisposableEffect is keyed on owner, the old observer is disposed before the new one
            // is set up.
            if (ownerChanged || observer === empty) {
                observer = EffectSetup(owner, 1, refreshCount)
                composer.updateRememberedValue(observer)
            }
            composer.endReplaceGroup()
            EffectsKt.DisposableEffect(owner, observer as (Any?) -> Any?, composer)
            // There are two launchers: one requests several permissions at once, and the other
            // starts an activity for a result. Each has its own callback over refreshCount,
            // remembered once.
            val permissionContract = ActivityResultContracts.RequestMultiplePermissions()
            composer.startReplaceGroup(-1090344389)
            var onPermission = composer.rememberedValue()
            if (onPermission === empty) {
                onPermission = CounterCallback(refreshCount, 0)
                composer.updateRememberedValue(onPermission)
            }
            composer.endReplaceGroup()
            val permissionLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(permissionContract, onPermission as (Any?) -> Any?, composer)
            val enableContract = ActivityResultContracts.StartActivityForResult()
            composer.startReplaceGroup(-1090340805)
            var onEnable = composer.rememberedValue()
            if (onEnable === empty) {
                onEnable = CounterCallback(refreshCount, 1)
                composer.updateRememberedValue(onEnable)
            }
            composer.endReplaceGroup()
            val enableLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(enableContract, onEnable as (Any?) -> Any?, composer)
            // Read only to subscribe. Once the counter changes, the caller recomposes, and the
            // checks below see the current permission and adapter state.
            refreshCount.intValue
            val readiness: BluetoothReadiness
            // Checks run in a fixed order, and the first problem found decides the result: no LE
            // feature, then a missing permission, then an absent or disabled adapter, then
            // Location off below API 31. The first constructor argument is false in the first
            // three cases and true for Location off or when everything is in order.
            if (context.packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
                val permissions = BleConstants.requiredPermissions()
                for (permission in permissions) {
                    // Only the first missing permission is reported, and its action goes through
                    // the permission launcher.
                    if (context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
                        continue
                    }
                    composer.startReplaceGroup(-1090333731)
                    composer.startReplaceGroup(-1090330476)
                    val launcherChanged = composer.changedInstance(permissionLauncher)
                    var request = composer.rememberedValue()
                    if (launcherChanged || request === empty) {
                        request = PermissionAction(0, permissionLauncher)
                        composer.updateRememberedValue(request)
                    }
                    composer.endReplaceGroup()
                    val missingPermission = BluetoothReadiness(
                        false, "ZERO needs Bluetooth permission to find nearby phones and be found.",
                        "Allow Bluetooth", request as () -> Any?
                    )
                    composer.endReplaceGroup()
                    composer.endReplaceGroup()
                    return missingPermission
                }
                // A missing BluetoothManager or adapter is handled exactly like Bluetooth being
                // off, and the enable launcher supplies the action.
                val manager = context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager
                val adapter = manager?.adapter
                if (adapter != null && adapter.isEnabled) {
                    val sdk = Build.VERSION.SDK_INT
                    var locationOff = false
                    // From API 31 on, Location is not checked at all. API 28 to 30 use
                    // isLocationEnabled. Older versions count Location as off only when both the
                    // GPS and the network providers are disabled.
                    if (sdk < Build.VERSION_CODES.S) {
                        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                        locationOff = if (sdk >= Build.VERSION_CODES.P) {
                            !locationManager.isLocationEnabled
                        } else {
                            !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) && !locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                        }
                    }
                    if (locationOff) {
                        composer.startReplaceGroup(-1090320331)
                        composer.startReplaceGroup(-1090317293)
                        var action = composer.rememberedValue()
                        if (action === empty) {
                            action = EmptyAction()
                            composer.updateRememberedValue(action)
                        }
                        composer.endReplaceGroup()
                        readiness = BluetoothReadiness(
                            true, "On this Android version, Bluetooth scanning also needs Location turned on.", null,
                            action as () -> Any?
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1090316659)
                        composer.startReplaceGroup(-1090315853)
                        var action = composer.rememberedValue()
                        if (action === empty) {
                            action = EmptyAction()
                            composer.updateRememberedValue(action)
                        }
                        composer.endReplaceGroup()
                        readiness = BluetoothReadiness(true, null, null, action as () -> Any?)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.startReplaceGroup(-1090328209)
                    composer.startReplaceGroup(-1090326442)
                    val launcherChanged = composer.changedInstance(enableLauncher)
                    var request = composer.rememberedValue()
                    if (launcherChanged || request === empty) {
                        request = PermissionAction(1, enableLauncher)
                        composer.updateRememberedValue(request)
                    }
                    composer.endReplaceGroup()
                    readiness = BluetoothReadiness(false, "Bluetooth is off.", "Turn on Bluetooth", request as () -> Any?)
                    composer.endReplaceGroup()
                }
            } else {
                composer.startReplaceGroup(-1090337535)
                composer.startReplaceGroup(-1090335117)
                var action = composer.rememberedValue()
                if (action === empty) {
                    action = EmptyAction()
                    composer.updateRememberedValue(action)
                }
                composer.endReplaceGroup()
                readiness = BluetoothReadiness(false, "This phone has no Bluetooth LE. Use QR codes instead.", null, action as () -> Any?)
                composer.endReplaceGroup()
            }
            composer.endReplaceGroup()
            return readiness
        }

        /**
         * Bluetooth send flow. Readiness gates everything. The panel shown is decided by the first
         * of these that is set: receipt, pending payment, session; if none is set, the
         * nearby-phone list shows. So a receipt hides a pending payment even when both are set.
         */
        @JvmStatic
        fun BluetoothSendScreen(wallet: OfflinePayments, navigator: Navigator, composer: Composer, changed: Int) {
            composer.startRestartGroup(-98464247)
            val dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) composer.changed(wallet) else composer.changedInstance(wallet)) 4 else 2) or changed
            } else {
                changed
            }
            val flags = if ((changed and 0x30) == 0) dirty or (if (composer.changed(navigator)) 32 else 16) else dirty
            if ((flags and 0x13) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val readiness = rememberBluetoothReadiness(composer)
                val scanner = wallet.bleScanner.value
                val peers = SnapshotStateKt.collectAsState(scanner.peers, composer)
                val scanStatus = SnapshotStateKt.collectAsState(scanner.statusText, composer)
                var holder = composer.rememberedValue()
                val empty = Composer.Companion.getEmpty()
                if (holder === empty) {
                    val created = CompositionScopedCoroutineScopeCanceller(EffectsKt.createCompositionCoroutineScope(composer))
                    composer.updateRememberedValue(created)
                    holder = created
                }
                // The coroutine scope belongs to this composition and is cancelled when the screen
                // leaves, along with any send launched on it.
                val scope = (holder as CompositionScopedCoroutineScopeCanceller).coroutineScope
                composer.startReplaceGroup(1879690038)
                var storedClient = composer.rememberedValue()
                val policy = SnapshotStateKt.structuralEqualityPolicy()
                if (storedClient === empty) {
                    storedClient = SnapshotStateKt.mutableStateOf(null, policy)
                    composer.updateRememberedValue(storedClient)
                }
                val clientState = storedClient as MutableState<Any?>
                // Each screen value starts as null (showQr starts false) and belongs to this
                // screen instance; leaving the screen drops them all.
                var storedAddress = ComposerKt.nextRememberedValue(composer, false, 1879692332)
                if (storedAddress === empty) {
                    storedAddress = SnapshotStateKt.mutableStateOf(null, policy)
                    composer.updateRememberedValue(storedAddress)
                }
                val addressState = storedAddress as MutableState<Any?>
                var storedSession = ComposerKt.nextRememberedValue(composer, false, 1879694260)
                if (storedSession === empty) {
                    storedSession = SnapshotStateKt.mutableStateOf(null, policy)
                    composer.updateRememberedValue(storedSession)
                }
                val sessionState = storedSession as MutableState<Any?>
                var storedPending = ComposerKt.nextRememberedValue(composer, false, 1879696513)
                if (storedPending === empty) {
                    storedPending = SnapshotStateKt.mutableStateOf(null, policy)
                    composer.updateRememberedValue(storedPending)
                }
                val pendingState = storedPending as MutableState<Any?>
                var storedReceipt = ComposerKt.nextRememberedValue(composer, false, 1879699211)
                if (storedReceipt === empty) {
                    storedReceipt = SnapshotStateKt.mutableStateOf(null, policy)
                    composer.updateRememberedValue(storedReceipt)
                }
                val receiptState = storedReceipt as MutableState<Any?>
                var storedBusy = ComposerKt.nextRememberedValue(composer, false, 1879701068)
                if (storedBusy === empty) {
                    storedBusy = SnapshotStateKt.mutableStateOf(null, policy)
                    composer.updateRememberedValue(storedBusy)
                }
                val busyMessage = storedBusy as MutableState<Any?>
                var storedStatus = ComposerKt.nextRememberedValue(composer, false, 1879702924)
                if (storedStatus === empty) {
                    storedStatus = SnapshotStateKt.mutableStateOf(null, policy)
                    composer.updateRememberedValue(storedStatus)
                }
                val statusMessage = storedStatus as MutableState<Any?>
                var storedShowQr = ComposerKt.nextRememberedValue(composer, false, 1879704868)
                if (storedShowQr === empty) {
                    storedShowQr = SnapshotStateKt.mutableStateOf(false, policy)
                    composer.updateRememberedValue(storedShowQr)
                }
                val showQr = storedShowQr as MutableState<Any?>
                composer.endReplaceGroup()
                val ready = readiness.enabled
                val session = sessionState.value as SignedCode?
                composer.startReplaceGroup(1879707256)
                val effectChanged = composer.changed(readiness) or composer.changedInstance(scanner)
                var connect = composer.rememberedValue()
                if (effectChanged || connect === empty) {
                    connect = ConnectEffect(readiness, scanner, sessionState, null)
                    composer.updateRememberedValue(connect)
                }
                composer.endReplaceGroup()
                // LaunchedEffect restarts, cancelling the previous run, whenever ready or session
                // changes. The block is rebuilt when readiness or the scanner changes, but that
                // alone does not restart it.
                EffectsKt.LaunchedEffect(ready, session, connect as Function2<Any?, Any?, Any?>, composer)
                composer.startReplaceGroup(1879709878)
                val scannerChanged = composer.changedInstance(scanner)
                var cleanup = composer.rememberedValue()
                if (scannerChanged || cleanup === empty) {
                    cleanup = EffectSetup(scanner, clientState, 2)
                    composer.updateRememberedValue(cleanup)
                }
                composer.endReplaceGroup()
                // Keyed on Unit, this effect is set up once for the life of the screen. It is
                // disposed only when the screen leaves composition, even if the scanner instance
                // changes in between.
                EffectsKt.DisposableEffect(Unit, cleanup as (Any?) -> Any?, composer)
                BluetoothNotice(readiness, composer, 0)
                // When sending is not ready, only the notice shows. The restart scope is
                // registered before returning, so a change in readiness brings the rest of the
                // screen back.
                if (!ready) {
                    composer.endRestartGroup()?.updateScope(ScreenRestart(wallet, navigator, changed, 3))
                    return
                }
                // pending pairs the Order with its SignedOrder, in the same shape that
                // sendOverBluetooth reads.
                val receipt = receiptState.value as Order?
                val pending = pendingState.value as Pair<*, *>?
                if (receipt != null) {
                    composer.startReplaceGroup(-1856996464)
                    Card(null, null, ComposableLambdaKt.rememberComposableLambda(-1240566934, PaymentReceiptPanel(0, receipt, navigator), composer), composer, 384, 3)
                    composer.endReplaceGroup()
                } else if (pending != null) {
                    composer.startReplaceGroup(-1856129797)
                    Card(
                        null, null,
                        ComposableLambdaKt.rememberComposableLambda(
                            -714454751,
                            SignedPaymentPanel(
                                pending, busyMessage, statusMessage, scope, scanner, wallet, pendingState,
                                clientState, addressState, receiptState, showQr
                            ),
                            composer
                        ),
                        composer, 384, 3
                    )
                    composer.endReplaceGroup()
                } else if (session != null) {
                    composer.startReplaceGroup(-1855147779)
                    Card(null, null, ComposableLambdaKt.rememberComposableLambda(-1684745758, KeyPanelContent(1, session), composer), composer, 384, 3)
                    val peer = session.identity
                    val busy = busyMessage.value != null
                    composer.startReplaceGroup(1879836386)
                    val walletBits = flags and 0xe
                    // The sign handler is rebuilt when wallet, session, scope or scanner change.
                    // Wallet bits equal to 4 mean the caller already reported wallet as changed.
                    val handlerChanged = (walletBits == 4 || ((flags and 8) != 0 && composer.changedInstance(wallet))) or
                        composer.changedInstance(session) or composer.changedInstance(scope) or composer.changedInstance(scanner)
                    var onSign = composer.rememberedValue()
                    if (handlerChanged || onSign === empty) {
                        onSign = BluetoothSendCallback(
                            wallet, session, statusMessage, pendingState, scope, busyMessage, scanner,
                            clientState, addressState, receiptState
                        )
                        composer.updateRememberedValue(onSign)
                    }
                    composer.endReplaceGroup()
                    // SignCard gets this screen's wallet slot, including the bit that selects
                    // instance comparison, together with fixed bits for its other slots. The label
                    // and busy flag are set here.
                    SignCard(wallet, peer.pubkey, "Sign and send", busy, onSign as (Any?) -> Unit, composer, walletBits or 0x1c8)
                    StatusText(statusMessage.value as String?, true, composer, 48, 0)
                    val fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1f)
                    composer.startReplaceGroup(1879847900)
                    var pickAnother = composer.rememberedValue()
                    if (pickAnother === empty) {
                        pickAnother = WalletAction(clientState, sessionState, statusMessage)
                        composer.updateRememberedValue(pickAnother)
                    }
                    composer.endReplaceGroup()
                    SecondaryButton("Pick another phone", fillWidth, false, pickAnother as () -> Any?, composer, 3126, 4)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1854105218)
                    Card(
                        null, null,
                        ComposableLambdaKt.rememberComposableLambda(
                            693102209,
                            PeerListContent(busyMessage, peers, scanner, scope, statusMessage, addressState, clientState, sessionState),
                            composer
                        ),
                        composer, 384, 3
                    )
                    // A message set by this screen takes precedence over the scanner's own status
                    // text.
                    val status = statusMessage.value as String?
                    StatusText(status ?: scanStatus.value as String?, true, composer, 48, 0)
                    Hint(
                        "Pick the phone whose address matches the one on their screen, not just the closest one. Payments go over Bluetooth only, never Wi-Fi or the internet.",
                        composer, 6
                    )
                    composer.endReplaceGroup()
                }
            }
            composer.endRestartGroup()?.updateScope(ScreenRestart(wallet, navigator, changed, 4))
        }

        /**
         * Remembers a value under a key derived from the position in the composition, and restores
         * it from the saveable registry on first use. The key is the compound key hash written in
         * base 36, so the same call at the same place in the tree maps to the same saved entry.
         */
        @JvmStatic
        fun rememberSaveableValue(
            inputs: Array<Any?>,
            saver: Saver?,
            init: () -> Any?,
            composer: Composer,
            changed: Int,
            defaults: Int
        ): Any? {
            // Bit 2 of defaults means no saver was passed, and SaverKt.autoSaver() is used instead.
            val activeSaver = (if ((defaults and 2) != 0) SaverKt.autoSaver() else saver) as Saver
            val hash = composer.compoundKeyHash
            val key = hash.toString(36)
            val registry = composer.consume(SaveableStateRegistryKt.getLocalSaveableStateRegistry()) as SaveableStateRegistry?
            var holder = composer.rememberedValue()
            val empty = Composer.Companion.getEmpty()
            var value: Any? = null
            // Runs only on first composition. A restored entry goes through the saver's restore;
            // if nothing was restored, or restore returns null, init() gives the starting value.
            if (holder === empty) {
                val restored = registry?.consumeRestored(key)
                val fromSaver = if (restored != null) (activeSaver.restore as (Any?) -> Any?)(restored) else null
                val initial = fromSaver ?: init()
                holder = SaveableHolder(activeSaver, registry, key, initial, inputs)
                composer.updateRememberedValue(holder)
            }
            val saveable = holder as SaveableHolder
            // When the inputs differ from those the holder stores, or the held value is null,
            // init() runs again on this composition. The returned value and the registration built
            // below then carry that fresh value.
            if (Arrays.equals(inputs, saveable.inputs)) {
                value = saveable.value
            }
            if (value == null) {
                value = init()
            }
            val anyChanged = composer.changedInstance(saveable) or composer.changedInstance(activeSaver) or
                composer.changedInstance(registry) or composer.changed(key) or composer.changedInstance(value) or
                composer.changedInstance(inputs)
            var registration = composer.rememberedValue()
            // The registration is rebuilt when the holder, saver, registry, key, value or inputs
            // change. SideEffect runs it after each successful composition.
            if (anyChanged || registration === empty) {
                registration = RegistrationEffect(saveable, activeSaver, registry, key, value, inputs)
                composer.updateRememberedValue(registration)
            }
            EffectsKt.SideEffect(registration as () -> Any?, composer)
            return value
        }

        /** Starts sending the pending signed payment to the connected phone. */
        @JvmStatic
        fun sendOverBluetooth(
            scope: CoroutineScope,
            pendingState: MutableState<Any?>,
            statusMessage: MutableState<Any?>,
            busyMessage: MutableState<Any?>,
            scanner: BleScanner,
            clientState: MutableState<Any?>,
            addressState: MutableState<Any?>,
            wallet: OfflinePayments,
            receiptState: MutableState<Any?>
        ) {
            // Does nothing when no payment is pending. Status is cleared and the busy message is
            // set before the coroutine starts, so the screen shows sending at once. The task
            // receives the client, address, receipt, status and busy states.
            val pending = pendingState.value as Pair<*, *>? ?: return
            val order = pending.first as Order
            val payment = pending.second as SignedOrder
            statusMessage.value = null
            busyMessage.value = "Sending over Bluetooth\u2026"
            scope.launch {
                BluetoothSendTask(scanner, payment, order, clientState.typed(), addressState.typed(), wallet, receiptState.typed(), statusMessage.typed(), busyMessage.typed())()
            }
        }

        /**
         * Parts are fed in order into one digest, so sha256(a, b) equals the hash of a followed by
         * b. With no parts, it hashes empty input. A new MessageDigest is created for every call.
         */
        @JvmStatic
        fun sha256(vararg parts: ByteArray): ByteArray {
            val digest = MessageDigest.getInstance("SHA-256")
            for (part in parts) {
                digest.update(part)
            }
            return digest.digest()
        }

        /**
         * Hosts a camera view that fills its space. rememberUpdatedState keeps the newest onFrame
         * in a state object that the view factory receives. The factory therefore stays the same
         * when the caller passes a new lambda, and the view is not rebuilt.
         */
        @JvmStatic
        fun CameraPreview(onFrame: (Any?) -> Any?, composer: Composer, changed: Int) {
            composer.startRestartGroup(-1960146059)
            if (((if ((changed and 6) == 0) (if (composer.changedInstance(onFrame)) 4 else 2) or changed else changed) and 3) == 2 &&
                composer.skipping
            ) {
                composer.skipToGroupEnd()
            } else {
                val owner = composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner()) as LifecycleOwner
                val latestOnFrame = SnapshotStateKt.rememberUpdatedState(onFrame, composer)
                composer.startReplaceGroup(-1079727295)
                var storedCamera = composer.rememberedValue()
                val empty = Composer.Companion.getEmpty()
                if (storedCamera === empty) {
                    storedCamera = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy())
                    composer.updateRememberedValue(storedCamera)
                }
                val cameraState = storedCamera as MutableState<Any?>
                composer.endReplaceGroup()
                composer.startReplaceGroup(-1079724528)
                val ownerChanged = composer.changedInstance(owner)
                var observer = composer.rememberedValue()
                if (ownerChanged || observer === empty) {
                    // The lifecycle observer shares cameraState with the view factory. When the
                    // lifecycle owner changes, the observer is rebuilt and the old one is
                    // disposed.
                    observer = EffectSetup(owner, cameraState, 3)
                    composer.updateRememberedValue(observer)
                }
                composer.endReplaceGroup()
                EffectsKt.DisposableEffect(owner, observer as (Any?) -> Any?, composer)
                val fillSize = SizeKt.fillMaxSize(Modifier.Companion, 1f)
                composer.startReplaceGroup(-1079709767)
                val callbackChanged = composer.changed(latestOnFrame)
                var factory = composer.rememberedValue()
                if (callbackChanged || factory === empty) {
                    factory = ScannerCallback(cameraState, latestOnFrame, 2)
                    composer.updateRememberedValue(factory)
                }
                composer.endReplaceGroup()
                AndroidView_androidKt.AndroidView(factory as (Any?) -> Any?, fillSize, null, composer, 48)
            }
            composer.endRestartGroup()?.updateScope(PreviewRestart(onFrame, changed, 0))
        }

        /** Encodes [value] as an unsigned LEB128 varint. */
        @JvmStatic
        fun encodeVarint(value: Int): ByteArray {
            var remaining = value
            val stream = ByteArrayOutputStream()
            // Seven bits go into each byte, lowest bits first, with 0x80 marking that more bytes
            // follow. So 300 gives AC 02 and 0 gives the single byte 00. ushr treats a negative
            // Int as unsigned, so -1 takes five bytes, FF FF FF FF 0F.
            while (true) {
                val low = remaining and 0x7f
                remaining = remaining ushr 7
                if (remaining == 0) {
                    stream.write(low)
                    return stream.toByteArray()
                }
                stream.write(low or 0x80)
            }
        }

        /**
         * Combines the display density with the current font scale from the configuration.
         */
        @JvmStatic
        fun densityOf(context: Context): DensityWithConverter {
            // When FontScaleConverterFactory has no converter for this scale, a linear one is used, so
            // sp sizes scale directly by fontScale.
            val fontScale = context.resources.configuration.fontScale
            return DensityWithConverter(
                context.resources.displayMetrics.density, fontScale,
                FontScaleConverterFactory.INSTANCE.forScale(fontScale) ?: LinearFontScaleConverter(fontScale)
            )
        }

        /** Splits off the trailing little-endian CRC32 and checks it against the rest. */
        @JvmStatic
        @Throws(CodeFormatException::class)
        fun decodeWithChecksum(bytes: ByteArray): ByteArray {
            // At least one data byte plus the four checksum bytes is needed. A four-byte input,
            // which is exactly what an empty code produces, is rejected. For a 7-byte input, bytes
            // 0 to 2 are the body.
            if (bytes.size < 5) {
                throw CodeFormatException("code too short")
            }
            val body = bytes.copyOfRange(0, bytes.size - 4)
            val offset = bytes.size - 4
            // The trailer is rebuilt low byte first into a Long. This matches the unsigned 32-bit
            // range of CRC32.value, so the comparison needs no sign handling.
            var stored = 0L
            for (i in 0 until 4) {
                stored = stored or ((bytes[offset + i].toLong() and 0xffL) shl (i * 8))
            }
            val crc = CRC32()
            crc.update(body)
            if (stored != crc.value) {
                throw CodeFormatException("code damaged (checksum)")
            }
            return body
        }

        /**
         * The raw IEEE bits of x go into the high 32 bits and those of y into the low 32. y is
         * masked so that a set sign bit does not fill the upper half. For example, packFloats(1f,
         * -0f) is 0x3F800000_80000000.
         */
        @JvmStatic
        fun packFloats(x: Float, y: Float): Long =
            (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

        /** The Typeface style constant: bold from weight 600 up, italic for style 1. */
        @JvmStatic
        fun resolveTypefaceStyle(style: Int, weight: FontWeight): Int {
            val bold = weight.weight >= FontWeight.Companion.getSemiBold().weight
            val italic = FontStyle.equals(style, 1)
            // Weight 700 with style 1 gives BOLD_ITALIC. Weight 500 with style 0 gives NORMAL,
            // since 500 is below the 600 threshold.
            return if (bold && italic) Typeface.BOLD_ITALIC else if (bold) Typeface.BOLD else if (italic) Typeface.ITALIC else Typeface.NORMAL
        }

        /**
         * Adjusts a loaded typeface toward the requested weight and style when the loaded font
         * differs from the request. A value that is not a Typeface is returned as it is.
         */
        @JvmStatic
        fun synthesizeTypeface(synthesis: Int, typeface: Any?, font: ResourceFont, weight: FontWeight, style: Int): Any? {
            if (typeface !is Typeface) {
                return typeface
            }
            var targetStyle = Typeface.BOLD
            // Weight is synthesized only when all of these hold: synthesis is 1 or 2, the font's
            // weight differs from the request, the request is at least 600, and the font is below
            // 600. Asking for 700 from a 400 font qualifies; asking for 500 from a 400 font does
            // not.
            val synthesizeWeight = if ((FontSynthesis.equals(synthesis, 1) || FontSynthesis.equals(synthesis, 2)) && font.weight != weight) {
                val threshold = FontWeight.Companion.getSemiBold()
                weight.compareTo(threshold) >= 0 && font.weight.weight < threshold.weight
            } else {
                false
            }
            // Style is synthesized when synthesis is 1 or 3 and the requested style differs from
            // the font's own style.
            val synthesizeStyle = !((!FontSynthesis.equals(synthesis, 1) && !FontSynthesis.equals(synthesis, 3)) ||
                FontStyle.equals(style, font.style))
            if (!synthesizeStyle && !synthesizeWeight) {
                return typeface
            }
            val result: Typeface
            // Below API 28 only the four style constants exist, so a synthesized weight becomes
            // plain BOLD. A synthesized style that is not italic, such as upright from an italic
            // font without weight synthesis, gives NORMAL.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                val italic = synthesizeStyle && FontStyle.equals(style, 1)
                if (italic && synthesizeWeight) {
                    targetStyle = Typeface.BOLD_ITALIC
                } else if (!synthesizeWeight) {
                    targetStyle = if (italic) Typeface.ITALIC else Typeface.NORMAL
                }
                result = Typeface.create(typeface, targetStyle)
            } else {
                // From API 28 an exact weight and italic flag are passed. The weight is the
                // requested one when weight is synthesized, otherwise the font's own. Italic
                // follows the request only when style is synthesized, otherwise it follows the
                // font.
                val weightValue = if (synthesizeWeight) weight.weight else font.weight.weight
                val italic = if (synthesizeStyle) FontStyle.equals(style, 1) else FontStyle.equals(font.style, 1)
                result = TypefaceCompatApi28.INSTANCE.create(typeface, weightValue, italic)
            }
            return result
        }

        /**
         * Shows content in a popup whose position comes from a remembered HandlePositionProvider,
         * built from the reference point and the offset provider.
         */
        @JvmStatic
        fun HandlePopup(offsetProvider: OffsetProvider, referencePoint: HandleReferencePoint, content: ComposableLambda, composer: Composer, changed: Int) {
            composer.startRestartGroup(476043083)
            var dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) composer.changed(offsetProvider) else composer.changedInstance(offsetProvider)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(referencePoint)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The popup position is rebuilt when referencePoint changed (bits 0x70 equal to 32) or
                // the offsetProvider changed; otherwise the remembered position is reused.
                val invalid = ((dirty and 0x70) == 32) or
                    ((dirty and 0xe) == 4 || ((dirty and 8) != 0 && composer.changed(offsetProvider)))
                var position = composer.rememberedValue()
                if (invalid || position === Composer.Companion.getEmpty()) {
                    position = HandlePositionProvider(referencePoint, offsetProvider)
                    composer.updateRememberedValue(position)
                }
                AndroidPopup_androidKt.Popup(
                    position as HandlePositionProvider, null, PopupProperties(false, true, true, 1, true, false), content, composer,
                    ((dirty shl 3) and 0x1c00) or 0x180, 2
                )
            }
            composer.endRestartGroup()?.updateScope(HandlePopupRestart(offsetProvider, referencePoint, content, changed, 0))
        }

        /**
         * Reads a packed pair of ints as a Size, with the high half as width and the low half as
         * height, matching packInts. For example, packInts(3, 4) becomes Size(3f, 4f).
         */
        @JvmStatic
        fun toFloatSize(packed: Long): Long =
            androidx.compose.ui.geometry.SizeKt.Size((packed shr 32).toInt().toFloat(), (packed and 0xffffffffL).toInt().toFloat())

        /**
         * first fills the high 32 bits and second the low 32. second is masked so that a negative
         * value does not overwrite the high half: packInts(1, -1) is 0x00000001_FFFFFFFF.
         */
        @JvmStatic
        fun packInts(first: Int, second: Int): Long =
            (second.toLong() and 0xffffffffL) or (first.toLong() shl 32)

        /**
         * Bit 0x20 of defaults means spanStyles was not supplied, and then an empty list is used.
         * The placeholder list is always empty. The paragraph uses the given maxLines and
         * constraints.
         */
        @JvmStatic
        fun createParagraph(
            text: String,
            style: TextStyle,
            constraints: Long,
            density: Density,
            fontResolver: FontFamily.Resolver,
            spanStyles: List<Any?>,
            maxLines: Int,
            defaults: Int
        ): AndroidParagraph {
            val none = emptyList<Any?>()
            val spans = if ((defaults and 0x20) != 0) none else spanStyles
            return AndroidParagraph(AndroidParagraphIntrinsics(text, style, spans, none, fontResolver, density), maxLines, false, constraints)
        }

        /**
         * Column with two tabs. Tab 0 shows BluetoothSendScreen, and any other index shows
         * QrSendScreen. The tab index is plain remembered state, so it returns to 0 when the
         * screen leaves composition.
         */
        @JvmStatic
        fun SendScreen(wallet: OfflinePayments, navigator: Navigator, composer: Composer, changed: Int) {
            composer.startRestartGroup(360745607)
            var dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) composer.changed(wallet) else composer.changedInstance(wallet)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(navigator)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                composer.startReplaceGroup(511378733)
                var storedTab = composer.rememberedValue()
                val empty = Composer.Companion.getEmpty()
                if (storedTab === empty) {
                    storedTab = SnapshotIntStateKt.mutableIntStateOf(0)
                    composer.updateRememberedValue(storedTab)
                }
                val selectedTab = storedTab as MutableIntState
                composer.endReplaceGroup()
                val modifier = PaddingKt.padding(
                    ScrollKt.verticalScroll(SizeKt.fillMaxSize(Modifier.Companion, 1f), ScrollKt.rememberScrollState(composer)),
                    16f, 4f
                )
                val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.spacedBy(12f), Alignment.Companion.getStart(), composer, 6)
                val hash = composer.compoundKeyHash
                val locals = composer.currentCompositionLocalMap
                val materialized = ComposedModifierKt.materialize(composer, modifier)
                val factory = ComposeUiNode.Companion.getConstructor()
                // Node setup runs in a fixed order: create or reuse the layout node, then set the
                // measure policy, composition locals, key hash and modifier, and only then emit
                // the children. endNode closes the node after the tabs and the chosen screen.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy())
                Updater.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals())
                val setHash = ComposeUiNode.Companion.getSetCompositeKeyHash()
                if (composer.inserting || composer.rememberedValue() != hash) {
                    ComposerKt.setCompositeKeyHash(hash, composer, hash, setHash)
                }
                Updater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier())
                val tabs = listOf("Bluetooth", "QR code")
                val selected = selectedTab.intValue
                composer.startReplaceGroup(1808038040)
                var onSelect = composer.rememberedValue()
                if (onSelect === empty) {
                    onSelect = CounterCallback(selectedTab, 2)
                    composer.updateRememberedValue(onSelect)
                }
                composer.endReplaceGroup()
                Tabs(tabs, selected, onSelect as (Any?) -> Any?, composer, 390)
                if (selectedTab.intValue == 0) {
                    composer.startReplaceGroup(1808039235)
                    // Both child screens get this screen's wallet and navigator slots plus bit 8,
                    // which makes them compare wallet by instance. Each branch has its own replace
                    // group key, so switching tabs discards the remembered state of the screen
                    // being left.
                    BluetoothSendScreen(wallet, navigator, composer, 8 or (dirty and 0xe) or (dirty and 0x70))
                } else {
                    composer.startReplaceGroup(1808040188)
                    QrSendScreen(wallet, navigator, composer, 8 or (dirty and 0xe) or (dirty and 0x70))
                }
                composer.endReplaceGroup()
                composer.endNode()
            }
            composer.endRestartGroup()?.updateScope(ScreenRestart(wallet, navigator, changed, 2))
        }

        /**
         * QR send flow. With no receiver it shows a scanner. With a receiver it shows SignCard.
         * Once a signed pair exists it shows that order as a ZERO code, with an optional scan of
         * the receipt. The signed pair takes precedence over the receiver, so the receiver need
         * not be cleared to move on.
         */
        @JvmStatic
        fun QrSendScreen(wallet: OfflinePayments, navigator: Navigator, composer: Composer, changed: Int) {
            composer.startRestartGroup(-1409321574)
            val dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) composer.changed(wallet) else composer.changedInstance(wallet)) 4 else 2) or changed
            } else {
                changed
            }
            val flags = if ((changed and 0x30) == 0) dirty or (if (composer.changed(navigator)) 32 else 16) else dirty
            if ((flags and 0x13) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                composer.startReplaceGroup(-125855895)
                var storedReceiver = composer.rememberedValue()
                val empty = Composer.Companion.getEmpty()
                val policy = SnapshotStateKt.structuralEqualityPolicy()
                if (storedReceiver === empty) {
                    storedReceiver = SnapshotStateKt.mutableStateOf(null, policy)
                    composer.updateRememberedValue(storedReceiver)
                }
                val receiverState = storedReceiver as MutableState<Any?>
                var storedStatus = ComposerKt.nextRememberedValue(composer, false, -125854039)
                if (storedStatus === empty) {
                    storedStatus = SnapshotStateKt.mutableStateOf(null, policy)
                    composer.updateRememberedValue(storedStatus)
                }
                val statusMessage = storedStatus as MutableState<Any?>
                var storedSigned = ComposerKt.nextRememberedValue(composer, false, -125852066)
                if (storedSigned === empty) {
                    storedSigned = SnapshotStateKt.mutableStateOf(null, policy)
                    composer.updateRememberedValue(storedSigned)
                }
                val signedState = storedSigned as MutableState<Any?>
                var storedScanner = ComposerKt.nextRememberedValue(composer, false, -125849311)
                if (storedScanner === empty) {
                    storedScanner = SnapshotStateKt.mutableStateOf(false, policy)
                    composer.updateRememberedValue(storedScanner)
                }
                val showReceiptScanner = storedScanner as MutableState<Any?>
                var storedReceipt = ComposerKt.nextRememberedValue(composer, false, -125847640)
                if (storedReceipt === empty) {
                    storedReceipt = SnapshotStateKt.mutableStateOf(null, policy)
                    composer.updateRememberedValue(storedReceipt)
                }
                val receiptState = storedReceipt as MutableState<Any?>
                composer.endReplaceGroup()
                val clipboard = composer.consume(CompositionLocalsKt.getLocalClipboardManager()) as ClipboardManager
                composer.startReplaceGroup(-125844127)
                var storedCopied = composer.rememberedValue()
                if (storedCopied === empty) {
                    storedCopied = SnapshotStateKt.mutableStateOf(false, policy)
                    composer.updateRememberedValue(storedCopied)
                }
                val copiedState = storedCopied as MutableState<Any?>
                composer.endReplaceGroup()
                val signed = signedState.value as Pair<*, *>?
                val receiver = receiverState.value as PublicKey?
                if (signed != null) {
                    composer.startReplaceGroup(393956159)
                    // The code is encoded again from the signed order on every recomposition; it
                    // is not remembered.
                    val code = encodeZeroCode((signed.second as SignedOrder).serialize())
                    // A receipt scanned back replaces the locally signed order in the panel. Until
                    // then the panel shows signed.first.
                    val scannedReceipt = receiptState.value as Order?
                    val receipt = scannedReceipt ?: signed.first as Order
                    Card(
                        null, null,
                        ComposableLambdaKt.rememberComposableLambda(-2056950951, PaymentPanelContent(receipt, code, clipboard, copiedState, showReceiptScanner), composer),
                        composer, 384, 3
                    )
                    composer.startReplaceGroup(-125803600)
                    // The receipt scanner shows only while showReceiptScanner is true. Its handler
                    // is rebuilt when the signed pair or the wallet changes.
                    if (showReceiptScanner.value as Boolean) {
                        composer.startReplaceGroup(-125800996)
                        val handlerChanged = composer.changedInstance(signed) or
                            ((flags and 0xe) == 4 || ((flags and 8) != 0 && composer.changedInstance(wallet)))
                        var onReceipt = composer.rememberedValue()
                        if (handlerChanged || onReceipt === empty) {
                            onReceipt = ReceiptVerifier(signed, wallet, receiptState, showReceiptScanner, statusMessage)
                            composer.updateRememberedValue(onReceipt)
                        }
                        composer.endReplaceGroup()
                        CodeScanner("Scan the receipt on their phone to mark this delivered.", onReceipt as (String) -> Unit, composer, 6)
                    }
                    composer.endReplaceGroup()
                    StatusText(statusMessage.value as String?, true, composer, 48, 0)
                    val fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1f)
                    composer.startReplaceGroup(-125783155)
                    // This is true when the caller reported navigator as changed. The Done action
                    // is then rebuilt for the new navigator.
                    val navigatorChanged = (flags and 0x70) == 32
                    var onDone = composer.rememberedValue()
                    if (navigatorChanged || onDone === empty) {
                        onDone = NavigationStep(navigator, 0)
                        composer.updateRememberedValue(onDone)
                    }
                    composer.endReplaceGroup()
                    SecondaryButton("Done", fillWidth, false, onDone as () -> Any?, composer, 54, 4)
                    composer.endReplaceGroup()
                } else if (receiver != null) {
                    composer.startReplaceGroup(395745975)
                    composer.startReplaceGroup(-125779676)
                    val walletBits = flags and 0xe
                    val handlerChanged = (walletBits == 4 || ((flags and 8) != 0 && composer.changedInstance(wallet))) or
                        composer.changedInstance(receiver)
                    var onSign = composer.rememberedValue()
                    if (handlerChanged || onSign === empty) {
                        onSign = QrPaymentHandler(wallet, receiver, statusMessage, signedState, 1)
                        composer.updateRememberedValue(onSign)
                    }
                    composer.endReplaceGroup()
                    SignCard(wallet, receiver, "Sign payment", false, onSign as (Any?) -> Unit, composer, walletBits or 0xdc8)
                    StatusText(statusMessage.value as String?, true, composer, 48, 0)
                    val fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1f)
                    composer.startReplaceGroup(-125771144)
                    var onReset = composer.rememberedValue()
                    if (onReset === empty) {
                        onReset = ClearStateAction(receiverState, statusMessage, 0)
                        composer.updateRememberedValue(onReset)
                    }
                    composer.endReplaceGroup()
                    SecondaryButton("Change receiver", fillWidth, false, onReset as () -> Any?, composer, 3126, 4)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(396146929)
                    composer.startReplaceGroup(-125764509)
                    var onCode = composer.rememberedValue()
                    if (onCode === empty) {
                        onCode = ScannerCallback(statusMessage, receiverState, 0)
                        composer.updateRememberedValue(onCode)
                    }
                    composer.endReplaceGroup()
                    CodeScanner(
                        "Scan the receiver's ZERO code (Receive screen on their phone), or paste their code or Solana address.",
                        onCode as (String) -> Unit, composer, 54
                    )
                    StatusText(statusMessage.value as String?, true, composer, 48, 0)
                    composer.endReplaceGroup()
                }
            }
            composer.endRestartGroup()?.updateScope(ScreenRestart(wallet, navigator, changed, 1))
        }

        /** Camera code scanner (after asking for the camera permission) with a paste-from-clipboard fallback. */
        @JvmStatic
        fun CodeScanner(hint: String, onCode: (String) -> Unit, composer: Composer, changed: Int) {
            composer.startRestartGroup(-1319536088)
            val dirty = if ((changed and 6) == 0) (if (composer.changed(hint)) 4 else 2) or changed else changed
            val flags = if ((changed and 0x30) == 0) dirty or (if (composer.changedInstance(onCode)) 32 else 16) else dirty
            if ((flags and 0x13) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()) as Context
                composer.startReplaceGroup(1895110219)
                var storedAllowed = composer.rememberedValue()
                val empty = Composer.Companion.getEmpty()
                val policy = SnapshotStateKt.structuralEqualityPolicy()
                if (storedAllowed === empty) {
                    // The permission is read only when this state is first created. Within this
                    // function, only the launcher's result callback is given the state afterwards.
                    storedAllowed = SnapshotStateKt.mutableStateOf(context.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED, policy)
                    composer.updateRememberedValue(storedAllowed)
                }
                val cameraAllowed = storedAllowed as MutableState<Any?>
                composer.endReplaceGroup()
                val cameraContract = ActivityResultContracts.RequestPermission()
                composer.startReplaceGroup(1895116870)
                var onResult = composer.rememberedValue()
                if (onResult === empty) {
                    onResult = TextHandler(cameraAllowed, 2)
                    composer.updateRememberedValue(onResult)
                }
                composer.endReplaceGroup()
                val cameraLauncher: ManagedActivityResultLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(cameraContract, onResult as (Any?) -> Any?, composer)
                val clipboard = composer.consume(CompositionLocalsKt.getLocalClipboardManager()) as ClipboardManager
                val latestOnCode = SnapshotStateKt.rememberUpdatedState(onCode, composer)
                composer.startReplaceGroup(1895120923)
                var storedLastScan = composer.rememberedValue()
                if (storedLastScan === empty) {
                    // Starts as empty text at time 0, so the first real scan always passes the
                    // 2.5-second check.
                    storedLastScan = SnapshotStateKt.mutableStateOf(Pair("", 0L), policy)
                    composer.updateRememberedValue(storedLastScan)
                }
                val lastScan = storedLastScan as MutableState<Any?>
                composer.endReplaceGroup()
                val gap = 10f
                val spacing = Arrangement.INSTANCE.spacedBy(gap)
                val columnPolicy = ColumnKt.columnMeasurePolicy(spacing, Alignment.Companion.getStart(), composer, 6)
                val columnHash = composer.compoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap
                val columnModifier = ComposedModifierKt.materialize(composer, Modifier.Companion)
                val factory = ComposeUiNode.Companion.getConstructor()
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy()
                Updater.set(composer, columnPolicy, setPolicy)
                val setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals()
                Updater.set(composer, columnLocals, setLocals)
                val setHash = ComposeUiNode.Companion.getSetCompositeKeyHash()
                if (composer.inserting || composer.rememberedValue() != columnHash) {
                    ComposerKt.setCompositeKeyHash(columnHash, composer, columnHash, setHash)
                }
                val setModifier = ComposeUiNode.Companion.getSetModifier()
                Updater.set(composer, columnModifier, setModifier)
                // A full-width square, clipped and bordered with 12-unit rounded corners. It holds
                // either the camera preview or the permission prompt.
                val square = AspectRatioKt.aspectRatio(SizeKt.fillMaxWidth(Modifier.Companion, 1f), 1f, false)
                val corner = 12f
                val framed = BackgroundKt.background(
                    ClipKt.clip(square, RoundedCornerShapeKt.RoundedCornerShape(corner)), AppStyles.surfaceColor, RectangleShapeKt.getRectangleShape()
                )
                val bordered = BorderKt.border(framed, 1f, AppStyles.primaryTint, RoundedCornerShapeKt.RoundedCornerShape(corner))
                val boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false)
                val boxHash = composer.compoundKeyHash
                val boxLocals = composer.currentCompositionLocalMap
                val boxModifier = ComposedModifierKt.materialize(composer, bordered)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater.set(composer, boxPolicy, setPolicy)
                Updater.set(composer, boxLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != boxHash) {
                    ComposerKt.setCompositeKeyHash(boxHash, composer, boxHash, setHash)
                }
                Updater.set(composer, boxModifier, setModifier)
                if (cameraAllowed.value as Boolean) {
                    composer.startReplaceGroup(-1145216594)
                    composer.startReplaceGroup(-1145216253)
                    val callbackChanged = composer.changed(latestOnCode)
                    var onFrame = composer.rememberedValue()
                    if (callbackChanged || onFrame === empty) {
                        // The frame handler gets lastScan and the latest onCode, the same inputs
                        // that throttleScan takes.
                        onFrame = ScannerCallback(lastScan, latestOnCode, 1)
                        composer.updateRememberedValue(onFrame)
                    }
                    composer.endReplaceGroup()
                    CameraPreview(onFrame as (Any?) -> Any?, composer, 0)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1141922941)
                    val padded = PaddingKt.padding(Modifier.Companion, 20f)
                    val center = Alignment.Companion.getCenterHorizontally()
                    val innerPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.spacedBy(gap), center, composer, 54)
                    val innerHash = composer.compoundKeyHash
                    val innerLocals = composer.currentCompositionLocalMap
                    val innerModifier = ComposedModifierKt.materialize(composer, padded)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(composer, innerPolicy, setPolicy)
                    Updater.set(composer, innerLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != innerHash) {
                        ComposerKt.setCompositeKeyHash(innerHash, composer, innerHash, setHash)
                    }
                    Updater.set(composer, innerModifier, setModifier)
                    Ui.BodyText("The camera reads codes on this phone only. No internet needed.", AppStyles.primaryMuted, null, 0, null, composer, 54, 28)
                    composer.startReplaceGroup(55602589)
                    val launcherChanged = composer.changedInstance(cameraLauncher)
                    var request = composer.rememberedValue()
                    if (launcherChanged || request === empty) {
                        request = PermissionAction(2, cameraLauncher)
                        composer.updateRememberedValue(request)
                    }
                    composer.endReplaceGroup()
                    PrimaryButton("Allow camera", null, false, request as () -> Any?, composer, 6, 6)
                    // endNode() closes the inner column node, and endReplaceGroup() closes the replace
                    // group around it.
                    composer.endNode()
                    composer.endReplaceGroup()
                }
                // Closes the square box. The hint text and the paste row follow inside the outer
                // column, which the last endNode closes.
                composer.endNode()
                Ui.BodyText(hint, AppStyles.primaryMuted, null, 0, null, composer, (flags and 0xe) or 0x30, 28)
                val rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.spacedBy(8f), Alignment.Companion.getCenterVertically(), composer, 6)
                val rowHash = composer.compoundKeyHash
                val rowLocals = composer.currentCompositionLocalMap
                val rowModifier = ComposedModifierKt.materialize(composer, Modifier.Companion)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater.set(composer, rowPolicy, setPolicy)
                Updater.set(composer, rowLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != rowHash) {
                    ComposerKt.setCompositeKeyHash(rowHash, composer, rowHash, setHash)
                }
                Updater.set(composer, rowModifier, setModifier)
                composer.startReplaceGroup(-1145200101)
                val pasteChanged = composer.changedInstance(clipboard) or composer.changed(latestOnCode)
                var onPaste = composer.rememberedValue()
                if (pasteChanged || onPaste === empty) {
                    // Paste shares lastScan and latestOnCode with the camera path, so both inputs
                    // feed the same duplicate record.
                    onPaste = PasteAction(clipboard, lastScan, latestOnCode, 0)
                    composer.updateRememberedValue(onPaste)
                }
                composer.endReplaceGroup()
                SecondaryButton("Paste code", null, false, onPaste as () -> Any?, composer, 6, 6)
                composer.endNode()
                composer.endNode()
            }
            composer.endRestartGroup()?.updateScope(ScannerRestart(changed, 2, hint, onCode))
        }

        /** Passes a scanned [text] on, ignoring the same text again within 2.5 seconds. */
        @JvmStatic
        fun throttleScan(lastScan: MutableState<Any?>, onCode: MutableState<Any?>, text: String) {
            val now = System.currentTimeMillis()
            // Duplicates are matched on the untrimmed text, but the callback receives it trimmed.
            // A dropped duplicate does not refresh the time. The same code arriving at 1000, 3000
            // and 3600 ms passes at 1000, is dropped at 3000 (2000 ms apart) and passes at 3600
            // (2600 ms apart).
            if (text == (lastScan.value as Pair<*, *>).first &&
                now - ((lastScan.value as Pair<*, *>).second as Number).toLong() < 2500L
            ) {
                return
            }
            lastScan.value = Pair(text, now)
            (onCode.value as (String) -> Unit)(text.trim())
        }

        /**
         * Draws a selection handle in a popup anchored through the offset provider. A start handle
         * points left in left-to-right text, and also in right-to-left text once the handles have
         * crossed; an end handle points the other way. Pointing left anchors the popup by its
         * top-right corner, otherwise by its top-left.
         */
        @JvmStatic
        fun SelectionHandle(
            offsetProvider: OffsetProvider,
            isStart: Boolean,
            direction: LayoutDirection,
            handlesCrossed: Boolean,
            offset: Long,
            modifier: Modifier,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-843755800)
            var dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) composer.changed(offsetProvider) else composer.changedInstance(offsetProvider)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(isStart)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(direction)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(handlesCrossed)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or 0x2000
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 131072 else 65536)
            }
            if ((0x12493 and dirty) == 74898 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                composer.startDefaults()
                val flags: Int
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                    flags = dirty and 0xe000.inv()
                } else {
                    flags = dirty and 0xe000.inv()
                }
                composer.endDefaults()
                val rtl = LayoutDirection.Rtl
                val ltr = LayoutDirection.Ltr
                // For example, an end handle in left-to-right text that has not crossed: the inner
                // test is true, the negation makes it false, so the handle points right and is
                // anchored TopLeft.
                val pointsLeft = if (isStart) {
                    direction == ltr && !handlesCrossed || direction == rtl && handlesCrossed
                } else {
                    !(direction == ltr && !handlesCrossed || direction == rtl && handlesCrossed)
                }
                val anchor = if (pointsLeft) HandleReferencePoint.TopRight else HandleReferencePoint.TopLeft
                val providerBits = flags and 0xe
                // Semantics are rebuilt when isStart or the offset provider is reported changed,
                // or when pointsLeft differs from its value at the last composition.
                val semanticsChanged = ((flags and 0x70) == 32) or
                    (providerBits == 4 || ((flags and 8) != 0 && composer.changedInstance(offsetProvider))) or composer.changed(pointsLeft)
                var semantics = composer.rememberedValue()
                if (semanticsChanged || semantics === Composer.Companion.getEmpty()) {
                    semantics = HandleSemantics(offsetProvider, isStart, pointsLeft)
                    composer.updateRememberedValue(semantics)
                }
                val handleModifier = SemanticsModifierKt.semantics(modifier, semantics as (Any?) -> Any?)
                val viewConfig = composer.consume(CompositionLocalsKt.getLocalViewConfiguration()) as AndroidViewConfiguration
                HandlePopup(
                    offsetProvider, anchor,
                    ComposableLambdaKt.rememberComposableLambda(280174801, HandlePopupContent(viewConfig, offset, pointsLeft, handleModifier, offsetProvider), composer),
                    composer, providerBits or 0x180
                )
            }
            composer.endRestartGroup()?.updateScope(SelectionHandleRestart(offsetProvider, isStart, direction, handlesCrossed, offset, modifier, changed))
        }

        /**
         * Draws a spacer of the standard handle width and height, with its drawing built through
         * drawWithCache from provider and pointsLeft. The cached drawing is reused until that
         * cache is invalidated, for example by a size change.
         */
        @JvmStatic
        fun HandleShape(modifier: Modifier, provider: () -> Any?, pointsLeft: Boolean, composer: Composer, changed: Int) {
            composer.startRestartGroup(2111672474)
            var dirty = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(provider)) 32 else 16)
            }
            if (((if ((changed and 0x180) == 0) dirty or (if (composer.changed(pointsLeft)) 256 else 128) else dirty) and 0x93) == 146 &&
                composer.skipping
            ) {
                composer.skipToGroupEnd()
            } else {
                SpacerKt.Spacer(
                    DrawModifierKt.drawWithCache(
                        SizeKt.size(modifier, SelectionHandlesKt.getHandleWidth(), SelectionHandlesKt.getHandleHeight()),
                        HandleDrawCache(provider, pointsLeft)
                    ),
                    composer, 0
                )
            }
            composer.endRestartGroup()?.updateScope(HandleShapeRestart(modifier, provider, pointsLeft, changed))
        }

        /**
         * A top-start box layout that emits content as its only child.
         */
        @JvmStatic
        fun ContainerLayout(modifier: Modifier, content: ComposableLambda, composer: Composer, changed: Int) {
            composer.startRestartGroup(-2105228848)
            var dirty = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false)
                val hash = composer.compoundKeyHash
                val locals = composer.currentCompositionLocalMap
                val materialized = ComposedModifierKt.materialize(composer, modifier)
                val factory = ComposeUiNode.Companion.getConstructor()
                // This reduces to content's own slot moved down to bits 1 to 3: (contentFlags shr
                // 6) and 0xe equals (dirty shr 3) and 0xe. Content therefore learns whether it
                // changed without comparing again.
                val contentFlags = (((((dirty shl 3) and 0x70) or (((dirty shr 3) and 0xe) or 0x180)) shl 6) and 0x380) or 6
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater.set(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy())
                Updater.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals())
                val setHash = ComposeUiNode.Companion.getSetCompositeKeyHash()
                if (composer.inserting || composer.rememberedValue() != hash) {
                    ComposerKt.setCompositeKeyHash(hash, composer, hash, setHash)
                }
                Updater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier())
                content.invoke(composer, (contentFlags shr 6) and 0xe)
                composer.endNode()
            }
            composer.endRestartGroup()?.updateScope(HandleBoxRestart(modifier, content, changed, 0))
        }

        /**
         * Home column with three cards that are always present (status, reserve account, and a
         * card with clipboard and reveal state), plus a recent-orders card. Reserve, orders,
         * online and settling are collected as state, so a change in any of them recomposes the
         * screen.
         */
        @JvmStatic
        fun WalletHomeScreen(wallet: OfflinePayments, navigator: Navigator, composer: Composer, changed: Int) {
            composer.startRestartGroup(1508051905)
            val dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) composer.changed(wallet) else composer.changedInstance(wallet)) 4 else 2) or changed
            } else {
                changed
            }
            if (((if ((changed and 0x30) == 0) dirty or (if (composer.changed(navigator)) 32 else 16) else dirty) and 0x13) == 18 &&
                composer.skipping
            ) {
                composer.skipToGroupEnd()
            } else {
                val reserve = SnapshotStateKt.collectAsState(wallet.reserve, composer)
                val orders = SnapshotStateKt.collectAsState(wallet.orders, composer)
                val online = SnapshotStateKt.collectAsState(wallet.online, composer)
                val settling = SnapshotStateKt.collectAsState(wallet.settling, composer)
                val clipboard = composer.consume(CompositionLocalsKt.getLocalClipboardManager()) as ClipboardManager
                composer.startReplaceGroup(1274231919)
                var storedCopied = composer.rememberedValue()
                val empty = Composer.Companion.getEmpty()
                val policy = SnapshotStateKt.structuralEqualityPolicy()
                if (storedCopied === empty) {
                    storedCopied = SnapshotStateKt.mutableStateOf(false, policy)
                    composer.updateRememberedValue(storedCopied)
                }
                val copied = storedCopied as MutableState<Any?>
                // copied and revealed start false. They are plain remembered values, so they reset
                // when the screen leaves composition.
                var storedRevealed = ComposerKt.nextRememberedValue(composer, false, 1274233615)
                if (storedRevealed === empty) {
                    storedRevealed = SnapshotStateKt.mutableStateOf(false, policy)
                    composer.updateRememberedValue(storedRevealed)
                }
                val revealed = storedRevealed as MutableState<Any?>
                composer.endReplaceGroup()
                val account = (reserve.value as ReserveSnapshot).reserve
                val scrolled = ScrollKt.verticalScroll(SizeKt.fillMaxSize(Modifier.Companion, 1f), ScrollKt.rememberScrollState(composer))
                val small = 4f
                val padded = PaddingKt.padding(scrolled, 16f, small)
                val gap = 12f
                val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.spacedBy(gap), Alignment.Companion.getStart(), composer, 6)
                val hash = composer.compoundKeyHash
                val locals = composer.currentCompositionLocalMap
                val materialized = ComposedModifierKt.materialize(composer, padded)
                val factory = ComposeUiNode.Companion.getConstructor()
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy())
                Updater.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals())
                val setHash = ComposeUiNode.Companion.getSetCompositeKeyHash()
                if (composer.inserting || composer.rememberedValue() != hash) {
                    ComposerKt.setCompositeKeyHash(hash, composer, hash, setHash)
                }
                Updater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier())
                Card(null, null, ComposableLambdaKt.rememberComposableLambda(2142443838, PanelContent(online, settling, reserve), composer), composer, 384, 3)
                Card(null, null, ComposableLambdaKt.rememberComposableLambda(-474453899, ReservePanel(account, navigator, wallet, reserve), composer), composer, 384, 3)
                Card(null, null, ComposableLambdaKt.rememberComposableLambda(-552444170, ReservePanel(wallet, clipboard, revealed, copied), composer), composer, 384, 3)
                val items = orders.value as List<Any?>
                // At most the first 20 orders are shown, in list order: 35 orders show the first
                // 20. An empty list skips the card entirely.
                val recent = items.take(20)
                composer.startReplaceGroup(-1664393243)
                if (!recent.isEmpty()) {
                    val side = 14f
                    Card(
                        null, PaddingKt.PaddingValues(side, gap, side, small),
                        ComposableLambdaKt.rememberComposableLambda(1434842777, WalletPanelContent(4, navigator, recent, false), composer),
                        composer, 384, 1
                    )
                }
                composer.endReplaceGroup()
                // Ends the column with a spacer at least 8 units tall and no given maximum.
                SpacerKt.Spacer(SizeKt.heightIn(Modifier.Companion, 8f, 0.0f, 2), composer, 6)
                composer.endNode()
            }
            composer.endRestartGroup()?.updateScope(ScreenRestart(wallet, navigator, changed, 6))
        }

        /** Waits until every pointer in an event has been lifted and returns that event. */
        @JvmStatic
        suspend fun awaitAllUp(scope: AwaitPointerEventScope): PointerEvent {
            while (true) {
                val event = scope.awaitPointerEvent(PointerEventPass.Main) as PointerEvent
                val changes = event.changes
                val size = changes.size
                var i = 0
                while (i < size) {
                    if (!PointerEventKt.changedToUp(changes[i] as PointerInputChange)) {
                        break
                    }
                    i++
                }
                // i reaches size only when every change in this event went up. An event with no
                // changes also meets that test and is returned.
                if (i >= size) {
                    return event
                }
            }
        }

        /**
         * Returns a copy two entries longer, with key and value at index and index + 1 and later
         * entries shifted right. For example, [a, b] with index 1 gives [a, k, v, b]. index must
         * lie between 0 and the array size.
         */
        @JvmStatic
        fun insertPair(array: Array<Any?>, index: Int, key: Any?, value: Any?): Array<Any?> {
            val result = arrayOfNulls<Any>(array.size + 2)
            array.copyInto(result, 0, 0, index)
            array.copyInto(result, index + 2, index, array.size)
            result[index] = key
            result[index + 1] = value
            return result
        }

        /** Counts clicks and starts a character, word or paragraph selection at the pointer. */
        @JvmStatic
        suspend fun handleClick(scope: AwaitPointerEventScope, selector: MouseSelectionObserver, counter: ClicksCounter, down: PointerEvent): Any {
            val previous = counter.prevClick as PointerInputChange?
            val change = down.changes[0] as PointerInputChange
            // A click continues the sequence only when it comes within the double-tap timeout of
            // the previous click and closer than the slop. The slop is scaled by MOUSE_SLOP_FACTOR
            // when the previous pointer had type 2. Otherwise the count restarts at 1.
            if (previous != null) {
                val gap = change.uptimeMillis - previous.uptimeMillis
                val config = counter.viewConfiguration as AndroidViewConfiguration
                if (gap < config.doubleTapTimeoutMillis) {
                    val slop = if (PointerType.equals(previous.type, 2)) config.touchSlop * DragGestureDetectorKt.MOUSE_SLOP_FACTOR else config.touchSlop
                    if (Offset.getDistance(Offset.minus(previous.position, change.position)) < slop) {
                        counter.clicks++
                    } else {
                        counter.clicks = 1
                    }
                } else {
                    counter.clicks = 1
                }
            } else {
                counter.clicks = 1
            }
            counter.prevClick = change
            val clicks = counter.clicks
            // One click selects by character, two by word, and three or more by paragraph. A
            // fourth quick click therefore stays on paragraph.
            val adjustment = if (clicks != 1) {
                if (clicks != 2) SelectionAdjustment.Companion.getParagraph() else SelectionAdjustment.Companion.getWord()
            } else {
                SelectionAdjustment.Companion.getCharacter()
            }
            val position = change.position
            val manager = selector.manager as TextFieldSelectionManager
            val fieldState = manager.state
            val started: Boolean
            // Selection starts only when the field has focus, non-empty text and a laid-out state.
            // If any of these is missing, the click is still counted but nothing else happens.
            if (manager.hasFocus && manager.value.annotatedString.text.length != 0 && fieldState != null && fieldState.layoutResult != null) {
                val haptics = manager.hapticFeedBack
                haptics?.performHapticFeedback(HapticFeedbackType.Companion.getLongPress())
                manager.dragBeginPosition = position
                manager.dragBeginOffsetInText = -1
                manager.setShowHandles(true)
                // updateSelection is given the stored dragBeginPosition, so dragBeginPosition must be set before
                // this call.
                selector.updateSelection(manager.value, manager.dragBeginPosition, true, adjustment)
                started = true
            } else {
                started = false
            }
            if (!started) {
                return Unit
            }
            val dragSelection = MouseDragSelection(selector, 0, adjustment)
            // When drag returns true, any changes in the current event whose position moved are
            // consumed, so other handlers do not act on them.
            val finished = DragGestureDetectorKt.drag(scope, change.id, dragSelection) as Boolean
            if (finished) {
                val changes = scope.owner.currentEvent.changes
                val size = changes.size
                for (i in 0 until size) {
                    val pointer = changes[i] as PointerInputChange
                    if (PointerEventKt.positionChanged(pointer)) {
                        pointer.consume()
                    }
                }
            }
            return Unit
        }

        /**
         * The reverse of insertPair: it drops the entries at index and index + 1, so [a, k, v, b]
         * with index 1 gives [a, b]. There must be two entries from index to remove.
         */
        @JvmStatic
        fun removePair(array: Array<Any?>, index: Int): Array<Any?> {
            val result = arrayOfNulls<Any>(array.size - 2)
            array.copyInto(result, 0, 0, index)
            array.copyInto(result, index, index + 2, array.size)
            return result
        }

        /**
         * Drops one entry: [a, b, c] with index 1 gives [a, c]. An empty array fails, because the
         * result size would be -1.
         */
        @JvmStatic
        fun removeAt(array: Array<Any?>, index: Int): Array<Any?> {
            val result = arrayOfNulls<Any>(array.size - 1)
            array.copyInto(result, 0, 0, index)
            array.copyInto(result, index, index + 1, array.size)
            return result
        }

        /**
         * Reports text drags to the observer. onStart runs only after the pointer has moved at
         * least the slop from where it went down. Then onStop runs when the drag finishes, or
         * onCancel when it does not. If touch slop is never passed, no callback runs.
         */
        @JvmStatic
        suspend fun trackDrag(scope: AwaitPointerEventScope, observer: TextDragObserver, down: PointerEvent): Any {
            try {
                val first = down.changes.first() as PointerInputChange
                val slopChange = DragGestureDetectorKt.awaitTouchSlopOrCancellation(scope, first.id) as PointerInputChange?
                if (slopChange != null) {
                    val position = slopChange.position
                    val config = scope.viewConfiguration
                    val type = first.type
                    val slop = if (PointerType.equals(type, 2)) config.touchSlop * DragGestureDetectorKt.MOUSE_SLOP_FACTOR else config.touchSlop
                    // The distance is measured again from the first down position, with the slop
                    // scaled for pointer type 2. A slop result closer than that starts no drag and
                    // calls no callback.
                    if (Offset.getDistance(Offset.minus(first.position, position)) >= slop) {
                        observer.onStart(position)
                        val finished = DragGestureDetectorKt.drag(scope, slopChange.id, TextDragCallback(observer, 0)) as Boolean
                        if (finished) {
                            val changes = scope.owner.currentEvent.changes
                            val size = changes.size
                            for (i in 0 until size) {
                                val pointer = changes[i] as PointerInputChange
                                if (PointerEventKt.positionChanged(pointer)) {
                                    pointer.consume()
                                }
                            }
                            observer.onStop()
                        } else {
                            observer.onCancel()
                        }
                    }
                }
            } catch (e: CancellationException) {
                // Cancellation calls onCancel and is then rethrown so the coroutine still ends as
                // cancelled. onCancel can arrive without onStart if cancellation happens during
                // awaitTouchSlopOrCancellation.
                observer.onCancel()
                throw e
            }
            return Unit
        }
    }

    /**
     * Abstract atomic-style operations on AbstractResolvableFuture's waiters, listeners and value,
     * which a subclass supplies. None of the companion helpers call them.
     */
    abstract fun compareAndSetWaiters(future: AbstractResolvableFuture, expect: Waiter?, update: Waiter?): Boolean

    abstract fun setNext(waiter: Waiter, next: Waiter?)

    abstract fun setThread(waiter: Waiter, thread: Thread?)

    abstract fun compareAndSetListeners(future: AbstractResolvableFuture, update: Listener?): Boolean

    abstract fun compareAndSetValue(future: AbstractResolvableFuture, expect: Any?, update: Any?): Boolean
}
