package app.bluetooth;

import com.google.zxing.FormatException;
import com.google.zxing.WriterException;
import app.solana.transaction.Chunk;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import java.nio.charset.Charset;
import java.util.ArrayList;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.ECIEncoderSet;
import app.orders.Order;
import com.google.zxing.qrcode.decoder.Version;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import qrcode.DataMask;
import qrcode.FormatInfo;
import qrcode.VersionInfo;
import com.google.zxing.qrcode.decoder.Mode;
import qrencoding.AlphanumericTable;
import qrencoding.Edge;
import app.levels.EncodeResult;

/**
 * Holds several unrelated shapes of data, chosen by the constructor. Each method casts the fields
 * to the one shape it expects, so calling it on an instance built another way throws
 * ClassCastException.
 */
public final class QrEncoder {
    public final Object content;
    public Object encoders;
    public Object state;
    public boolean transposed;

    /**
     * (size & 3) != 1 tests size mod 4, so 21, 25 and 29 pass while 22, 23 and 24 are rejected.
     */
    public QrEncoder(BitMatrix matrix) {
        int size = matrix.getHeight();
        // A QR matrix is at least 21 modules wide and grows in steps of 4
        if (size < 21 || (size & 3) != 1) {
            throw sneakyThrow(FormatException.getFormatInstance());
        }
        this.content = matrix;
    }

    /**
     * Placeholder instance: two empty lists, transposed set, and no matrix or text.
     */
    public QrEncoder() {
        this.content = new Object();
        this.encoders = new ArrayList();
        this.state = new ArrayList();
        this.transposed = true;
    }

    public QrEncoder(String content, Charset priorityCharset, boolean isGS1, ErrorCorrectionLevel ecLevel) {
        this.content = content;
        this.transposed = isGS1;
        this.encoders = new ECIEncoderSet(content, priorityCharset, -1);
        this.state = ecLevel;
    }

    public QrEncoder(Chunk reply, Order order, boolean isNew, String rejection) {
        this.encoders = reply;
        this.state = order;
        this.transposed = isNew;
        this.content = rejection;
    }

    public QrEncoder(boolean orderBy, String keys, String str, Function0 fix) {
        // Only fix is null-checked; keys and str may be null.
        Intrinsics.checkNotNullParameter(fix, "fix");
        this.transposed = orderBy;
        this.content = keys;
        this.encoders = str;
        this.state = fix;
    }

    public void addEdges(Version version, Edge[][][] accumulatedEdges, int from, Edge previous) {
        ECIEncoderSet encoderSet = (ECIEncoderSet) this.encoders;
        String content = (String) this.content;

        int endEncoder = encoderSet.length();
        // A negative priority index tries every encoder. If the priority encoder accepts this
        // character, the loop below runs for that encoder alone. Otherwise every encoder from 0 is
        // tried.
        int startEncoder = encoderSet.getPriorityEncoderIndex();
        if (startEncoder < 0) {
            startEncoder = 0;
        } else if (encoderSet.canEncode(content.charAt(from), startEncoder)) {
            endEncoder = startEncoder + 1;
        } else {
            startEncoder = 0;
        }

        // Record BYTE mode Edges for every encoder that can take the character
        for (int eni = startEncoder; eni < endEncoder; eni++) {
            if (encoderSet.canEncode(content.charAt(from), eni)) {
                addEdge(accumulatedEdges, from, new Edge(this, Mode.BYTE, from, eni, 1, previous, version));
            }
        }

        if (canEncodeInMode(Mode.KANJI, content.charAt(from))) {
            addEdge(accumulatedEdges, from, new Edge(this, Mode.KANJI, from, 0, 1, previous, version));
        }

        // ALPHANUMERIC edges take up to 2 characters, NUMERIC edges up to 3
        int textLength = content.length();
        if (canEncodeInMode(Mode.ALPHANUMERIC, content.charAt(from))) {
            // The pair check stops at the end of the text, so the last character always gets a
            // one-character edge.
            int charCount = (from + 1) < textLength && canEncodeInMode(Mode.ALPHANUMERIC, content.charAt(from + 1)) ? 2 : 1;
            addEdge(accumulatedEdges, from, new Edge(this, Mode.ALPHANUMERIC, from, 0, charCount, previous, version));
        }
        if (canEncodeInMode(Mode.NUMERIC, content.charAt(from))) {
            // Takes 1 to 3 digits. For example, "1234" at from = 0 gives 3 and at from = 3 gives 1.
            int charCount = 1;
            if ((from + 1) < textLength && canEncodeInMode(Mode.NUMERIC, content.charAt(from + 1))) {
                charCount++;
                if ((from + 2) < textLength && canEncodeInMode(Mode.NUMERIC, content.charAt(from + 2))) {
                    charCount++;
                }
            }
            addEdge(accumulatedEdges, from, new Edge(this, Mode.NUMERIC, from, 0, charCount, previous, version));
        }
    }

    /**
     * Keeps only the cheapest edge for each end position, encoder and slot. On equal cost the edge
     * stored first stays, because the comparison is strict. Callers must keep from + edge.size
     * within the text length plus one.
     */
    public static void addEdge(Edge[][][] edges, int from, Edge edge) {
        // Edges are stored at the position they reach, per encoder and per mode slot
        Edge[] slots = edges[from + edge.size][edge.encoderIndex];
        Mode mode = edge.mode;
        int slot;
        // Only NUMERIC, ALPHANUMERIC, BYTE and KANJI map to the four slots; any other mode throws.
        switch (mode) {
            case NUMERIC:
                slot = 2;
                break;
            case ALPHANUMERIC:
                slot = 1;
                break;
            case BYTE:
                slot = 3;
                break;
            case KANJI:
                slot = 0;
                break;
            default:
                throw new IllegalStateException("Illegal mode " + mode);
        }
        Edge existing = slots[slot];
        if (existing == null || existing.cost > edge.cost) {
            slots[slot] = edge;
        }
    }

    /**
     * Shifts one module into the low bit. For example, bits 0b101 with a dark module gives 0b1011.
     * When transposed, x and y are swapped before reading.
     */
    public int appendBit(int x, int y, int bits) {
        BitMatrix matrix = (BitMatrix) this.content;
        boolean bit;
        if (this.transposed) {
            bit = matrix.get(y, x);
        } else {
            bit = matrix.get(x, y);
        }
        return bit ? (bits << 1) | 1 : bits << 1;
    }

    public EncodeResult encode(Version version) throws WriterException {

        // edges[][][] holds the trial edges:
        // 1st dim: the position in the text (0 up to text.length)
        // 2nd dim: the encoder used (by BYTE mode edges)
        // 3rd dim: one slot per mode

        String content = (String) this.content;
        int textLength = content.length();
        int encoders = ((ECIEncoderSet) this.encoders).length();

        // Empty content fails in the addEdges call below, because it reads charAt(0).
        Edge[][][] edges = new Edge[textLength + 1][encoders][4];
        addEdges(version, edges, 0, null);

        // Extend every edge found so far towards the end of the text
        for (int i = 1; i <= textLength; i++) {
            for (int j = 0; j < edges[i].length; j++) {
                for (int k = 0; k < edges[i][j].length; k++) {
                    Edge edge = edges[i][j][k];
                    // Edges at the final position are not extended further.
                    if (edge != null && (i < textLength)) {
                        addEdges(version, edges, i, edge);
                    }
                }
            }
        }

        // Look for lowest cost Edge at the final position
        int minimumCost = Integer.MAX_VALUE;
        int minimumCostEncoder = -1;
        int minimumCostMode = -1;
        for (int eni = 0; eni < edges[textLength].length; eni++) {
            for (int modeIdx = 0; modeIdx < edges[textLength][eni].length; modeIdx++) {
                Edge edge = edges[textLength][eni][modeIdx];
                if (edge != null && edge.cost < minimumCost) {
                    minimumCost = edge.cost;
                    minimumCostEncoder = eni;
                    minimumCostMode = modeIdx;
                }
            }
        }

        // No edge reached the end of the text, so no encoder or mode could take some character.
        if (minimumCostEncoder < 0) {
            throw new WriterException("Internal error: failed to encode \"" + content + "\"");
        }

        return new EncodeResult(this, version, edges[textLength][minimumCostEncoder][minimumCostMode]);
    }

    /**
     * The result is cached in state. A failed read stores null, so the next call reads the matrix
     * again.
     */
    public FormatInfo getFormatInfo() {
        FormatInfo formatInfo = (FormatInfo) state;
        if (formatInfo != null) {
            return formatInfo;
        }

        // Format bits next to the top-left finder pattern
        int formatInfoBits1 = 0;
        // The first copy is 15 bits: 6 here, 3 around the corner at (8,8), then 6 more down column
        // 8.
        for (int i = 0; i < 6; i++) {
            formatInfoBits1 = appendBit(i, 8, formatInfoBits1);
        }
        int formatInfoBits2 = appendBit(7, 8, formatInfoBits1);
        formatInfoBits2 = appendBit(8, 8, formatInfoBits2);
        formatInfoBits2 = appendBit(8, 7, formatInfoBits2);
        for (int i = 5; i >= 0; i--) {
            formatInfoBits2 = appendBit(8, i, formatInfoBits2);
        }

        // Second copy along the far edges of the matrix
        int dimension = ((BitMatrix) content).getHeight();
        formatInfoBits1 = 0;
        // The second copy is 7 bits plus 8 bits, also 15.
        for (int i = dimension - 1; i >= dimension - 7; i--) {
            formatInfoBits1 = appendBit(8, i, formatInfoBits1);
        }
        for (int i = dimension - 8; i < dimension; i++) {
            formatInfoBits1 = appendBit(i, 8, formatInfoBits1);
        }

        formatInfo = FormatInfo.decode(formatInfoBits2, formatInfoBits1);
        if (formatInfo == null) {
            // Neither copy decoded as read, so both are retried after XOR with the same constant.
            int maskedFormatInfoBits2 = formatInfoBits2 ^ 0x5412 /* formatInfoMaskQR */;
            int maskedFormatInfoBits1 = formatInfoBits1 ^ 0x5412 /* formatInfoMaskQR */;
            formatInfo = FormatInfo.decode(maskedFormatInfoBits2, maskedFormatInfoBits1);
        }
        state = formatInfo;
        if (formatInfo == null) {
            throw sneakyThrow(FormatException.getFormatInstance());
        }
        return formatInfo;
    }

    /**
     * The result is cached in encoders, but only when it was read from the matrix.
     */
    public Version getVersion() {
        Version version = (Version) this.encoders;
        if (version != null) {
            return version;
        }

        int dimension = ((BitMatrix) content).getHeight();

        // For example, dimension 41 gives 6 and is returned from size alone. Dimension 45 gives 7
        // and needs the version bits.
        int provisionalVersion = (dimension - 17) / 4;
        if (provisionalVersion <= 6) {
            return Version.getVersionForNumber(provisionalVersion);
        }

        int versionBits = 0;
        int ijMin = dimension - 11;
        // Reads 18 bits, a 6 by 3 block next to the top-right corner.
        for (int j = 5; j >= 0; j--) {
            for (int i = dimension - 9; i >= ijMin; i--) {
                versionBits = appendBit(i, j, versionBits);
            }
        }

        version = VersionInfo.decode(versionBits);
        // A decoded version is accepted only if it matches the matrix size.
        if (version != null && version.getVersionNumber() * 4 + 17 == dimension) {
            this.encoders = version;
            return version;
        }

        // Same block read with i and j swapped, used as the second copy.
        versionBits = 0;
        for (int i = 5; i >= 0; i--) {
            for (int j = dimension - 9; j >= ijMin; j--) {
                versionBits = appendBit(i, j, versionBits);
            }
        }

        version = VersionInfo.decode(versionBits);
        if (version != null && version.getVersionNumber() * 4 + 17 == dimension) {
            this.encoders = version;
            return version;
        }

        throw sneakyThrow(FormatException.getFormatInstance());
    }

    public void applyMask() {
        // Without cached format info nothing is flipped.
        if (state == null) {
            return;
        }
        int maskPattern = ((FormatInfo) state).dataMask;
        BitMatrix content = (BitMatrix) this.content;
        int dimension = content.getHeight();
        for (int i = 0; i < dimension; i++) {
            for (int j = 0; j < dimension; j++) {
                // isMasked takes (i, j) while flip takes (j, i); swapping either changes which
                // modules flip.
                if (DataMask.isMasked(maskPattern, i, j)) {
                    content.flip(j, i);
                }
            }
        }
    }

    public static boolean canEncodeInMode(Mode qrMode, char character) {
        switch (qrMode) {
            case NUMERIC:
                return character >= '0' && character <= '9';
            case ALPHANUMERIC:
                int alphaNumericEncode;
                // Characters from '`' upward never index the table, so AlphanumericTable.codes
                // needs at least 96 entries. A code of -1 means the character is rejected.
                if (character < '`') {
                    alphaNumericEncode = AlphanumericTable.codes[character];
                } else {
                    alphaNumericEncode = -1;
                }
                return alphaNumericEncode != -1;
            case BYTE:
                // This mode accepts every character.
                return true;
            case KANJI:
                return AlphanumericTable.isOnlyDoubleByteKanji(String.valueOf(character));
            // Modes other than NUMERIC, ALPHANUMERIC, BYTE and KANJI accept nothing.
            default:
                return false;
        }
    }

    public static Version getVersion(int versionSize) {
        // Size index 0 gives version 9, index 1 gives 26, and any other index gives 40.
        switch (versionSize) {
            case 0:
                return Version.getVersionForNumber(9);
            case 1:
                return Version.getVersionForNumber(26);
            default:
                return Version.getVersionForNumber(40);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
