// Stand-in: ZXing's MinimalEncoder.Edge (private there), written from the QR specification: one segment step and its cumulative bit cost.
package qrencoding;

import app.bluetooth.QrEncoder;
import com.google.zxing.common.ECIEncoderSet;
import com.google.zxing.qrcode.decoder.Mode;
import com.google.zxing.qrcode.decoder.Version;

public final class Edge {
    public final Mode mode;
    public final int encoderIndex;
    public final int size;
    public final Edge previous;
    /** Bits of the whole encoding up to and including this edge. */
    public final int cost;

    public Edge(QrEncoder encoder, Mode mode, int from, int encoderIndex, int size, Edge previous, Version version) {
        this.mode = mode;
        this.encoderIndex = encoderIndex;
        this.size = size;
        this.previous = previous;
        int bits = previous == null ? 0 : previous.cost;
        // A BYTE segment in another character set than the one in force needs an ECI designator.
        boolean eci = mode == Mode.BYTE
                && (previous == null ? encoderIndex != 0 : encoderIndex != previous.encoderIndex);
        if (previous == null || previous.mode != mode || eci) {
            // Mode indicator and character count indicator of a new segment
            bits += 4 + mode.getCharacterCountBits(version);
        }
        if (eci) {
            bits += 4 + 8;
        }
        if (mode == Mode.NUMERIC) {
            bits += size == 1 ? 4 : size == 2 ? 7 : 10;
        } else if (mode == Mode.ALPHANUMERIC) {
            bits += size == 1 ? 6 : 11;
        } else if (mode == Mode.KANJI) {
            bits += 13;
        } else {
            String text = ((String) encoder.content).substring(from, from + size);
            bits += 8 * text.getBytes(((ECIEncoderSet) encoder.encoders).getCharset(encoderIndex)).length;
        }
        this.cost = bits;
    }
}
