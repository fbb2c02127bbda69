// Stand-in: two library classes merged under one name: ZXing's MinimalEncoder.ResultList and Compose's LazyListInterval.
package app.levels;

import app.bluetooth.QrEncoder;
import com.google.zxing.qrcode.decoder.Version;
import qrencoding.Edge;

/**
 * Fields are final and set only in the two constructors, so a result stays one kind or the other
 * for its whole life.
 */
public final class EncodeResult {
    /** Lazy list: index -> key (a Function1), or null. */
    public final Object key;
    /** Lazy list: index -> content type (a Function1). */
    public final Object type;
    /** Lazy list: the item content, invoked as (LazyItemScope, index, Composer, changed). */
    public final Object item;
    /** QR: the version the text was encoded for. */
    public final Version version;
    /** QR: the last edge of the cheapest encoding; its previous edges give the segments. */
    public final Edge last;

    /** A lazy-list interval's content. kind is the merged class's selector and is not kept. */
    public EncodeResult(Object key, Object type, Object item, int kind) {
        this.key = key;
        this.type = type;
        this.item = item;
        // The QR fields are always null for a lazy-list result, so code reading version or last
        // must check first.
        this.version = null;
        this.last = null;
    }

    /** The cheapest encoding of the encoder's text. */
    public EncodeResult(QrEncoder encoder, Version version, Edge last) {
        // The lazy-list fields are null here, so a QR result cannot serve as list content.
        this.key = null;
        this.type = null;
        this.item = null;
        this.version = version;
        this.last = last;
    }
}
