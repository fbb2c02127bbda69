/*
 * Packs layout constraints into a long, checks how large the paired dimension may be, keeps one
 * handle image, canvas and draw scope in mutable static fields for reuse, and styles body text.
 * The file-level helpers drive the composer by hand. remember stores a value in a keyed replace
 * group, rememberState builds mutable state on top of it, and screenColumn opens a scrolling
 * layout node whose children come from its content lambda. Every call site must pass a distinct
 * key so that slots don't collide.
 */
package components

import android.graphics.Canvas
import app.bluetooth.AppStyles
import app.payment.ui.AppText
import androidx.compose.ui.node.LayoutNode
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.foundation.ScrollKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.graphics.AndroidImageBitmap
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope

/**
 * The wallet screens' body text, and the image cache and constraint helpers of their selection handles.
 */
object Ui {
    /** The handle image, its canvas and draw scope, shared by every handle and grown when too small. */
    @JvmField
    var cachedImage: AndroidImageBitmap? = null

    @JvmField
    var cachedCanvas: Canvas? = null

    @JvmField
    var cachedDrawScope: CanvasDrawScope? = null

    /** The largest value the other dimension of packed constraints can hold next to [size]. */
    @JvmStatic
    fun maxAllowedForSize(size: Int): Int = when {
        // Each threshold is exclusive: a size of 8190 allows 0x3FFFF, but 8191 falls to the next
        // row and allows 0xFFFF; sizes of 0x3FFFF and above throw.
        size < 0x1FFF -> 0x3FFFF
        size < 0x7FFF -> 0xFFFF
        size < 0xFFFF -> 0x7FFF
        size < 0x3FFFF -> 0x1FFF
        else -> throw IllegalArgumentException("Can't represent a size of $size in Constraints")
    }

    /** Packs min and max width and height into one long, 16 bits each, 0xFFFF standing for no bound. */
    @JvmStatic
    fun makeConstraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
        // Int.MAX_VALUE means unbounded and becomes 0xFFFF; every other value is clamped to
        // 0..0xFFFE so it can never be mistaken for that, e.g. -3 becomes 0 and 70000 becomes
        // 65534.
        fun bits(value: Int) = (if (value == Int.MAX_VALUE) 0xFFFF else value.coerceIn(0, 0xFFFE)).toLong()
        // From the top the fields are min width, max width, min height and max height, so
        // makeConstraints(0, Int.MAX_VALUE, 10, 100) gives 0x0000FFFF000A0064.
        return (bits(minWidth) shl 48) or (bits(maxWidth) shl 32) or (bits(minHeight) shl 16) or bits(maxHeight)
    }

    /** Body text in [color]. */
    @JvmStatic
    fun BodyText(text: String, color: Long, modifier: Any?, maxLines: Int, align: Any?, composer: Composer, changed: Int, defaults: Int) =
        AppText(text, TextStyle.copy(AppStyles.bodyStyle, color, 0L, null, null, 0L, 0L, null, null, 16777214), modifier, maxLines, align, composer, changed, defaults)
}

/** remember(input) { init() } at this call site (one replace group keyed by [key]): made again when [input] changes. */
internal inline fun <T> remember(composer: Composer, key: Int, input: Any? = Unit, init: () -> T): T {
    composer.startReplaceGroup(key)
    // changed(input) is called on every pass, before the slot is read, so the composer's stored
    // input stays in step; with the default Unit it never reports a change.
    val renew = composer.changed(input)
    var value = composer.rememberedValue()
    // An empty slot means this call site is being composed for the first time; init then runs once
    // and its result is stored.
    if (renew || value === Composer.Companion.getEmpty()) {
        value = init()
        composer.updateRememberedValue(value)
    }
    composer.endReplaceGroup()
    @Suppress("UNCHECKED_CAST")
    return value as T
}

/** remember { mutableStateOf(initial) } at this call site. */
internal fun rememberState(composer: Composer, key: Int, initial: Any?): MutableState<Any?> =
    remember(composer, key) { SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy()) as MutableState<Any?> }

/** A scrolling column for a screen's cards; [content] composes them. */
internal inline fun screenColumn(composer: Composer, content: () -> Unit) {
    val column = LayoutNode.start(composer, null)
    // The scroll state is remembered by the composer, so the scroll position survives
    // recomposition.
    column.modifier = ScrollKt.verticalScroll(SizeKt.fillMaxSize(Modifier.Companion, 1f), ScrollKt.rememberScrollState(composer))
    // content runs between start and end, so everything it emits becomes a child of this column.
    content()
    LayoutNode.end(composer)
}

/** The same state object under the type the Kotlin tasks name it by (the stand-in's one state class is both). */
@Suppress("UNCHECKED_CAST")
internal fun <T> MutableState<Any?>.typed() = this as MutableState<T>
