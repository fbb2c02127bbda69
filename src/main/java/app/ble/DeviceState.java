package app.ble;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.solana.transaction.Chunk;
import app.solana.transaction.ChunkBuffer;
import app.zero.ui.ZeroComposeUtils;

/**
 * What one link keeps: the peer's MTU and the message being reassembled. On the wire every write
 * and notification is one serialized Chunk(index, count, piece) of a whole serialized frame.
 */
public final class DeviceState {
    public int mtu;
    public ChunkBuffer incoming;

    public DeviceState() {
        // 23 is the default ATT MTU, kept until onMtuChanged reports a negotiated value.
        this.mtu = 23;
    }

    /**
     * Splits a serialized frame into serialized Chunks that each fit one ATT value at this MTU: 3
     * bytes of ATT header and 3 of Chunk (tag, index, count) leave mtu - 6 for the piece.
     */
    public final List<byte[]> fragments(byte[] frame) {
        int size = Math.max(1, this.mtu - 6);
        int count = Math.max(1, (frame.length + size - 1) / size);
        // index and count are one byte each on the wire.
        if (count > 255) {
            throw new IllegalArgumentException("Message too long for Bluetooth");
        }
        List<byte[]> list = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            byte[] piece = Arrays.copyOfRange(frame, i * size, Math.min(frame.length, (i + 1) * size));
            list.add(new Chunk(i, count, piece).serialize());
        }
        return list;
    }

    /**
     * Takes one serialized fragment. Returns the whole frame once every fragment of it is in,
     * otherwise null. A fragment that does not fit the buffer in progress (another count, a slot
     * already filled, or older than 30 s) starts a new one.
     */
    public final byte[] collect(byte[] fragment) throws Exception {
        Chunk chunk = (Chunk) ZeroComposeUtils.parseFrame(fragment);
        if (chunk.index >= chunk.count) {
            throw new IllegalArgumentException("Bad fragment " + chunk.index + "/" + chunk.count);
        }
        ChunkBuffer buffer = this.incoming;
        if (buffer == null || buffer.capacity != chunk.count || buffer.chunks[chunk.index] != null
                || System.currentTimeMillis() - buffer.createdAt > 30_000) {
            buffer = new ChunkBuffer(chunk.count);
            this.incoming = buffer;
        }
        buffer.chunks[chunk.index] = chunk.payload;
        int length = 0;
        for (byte[] piece : buffer.chunks) {
            if (piece == null) {
                return null;
            }
            length += piece.length;
        }
        this.incoming = null;
        byte[] frame = new byte[length];
        int offset = 0;
        for (byte[] piece : buffer.chunks) {
            System.arraycopy(piece, 0, frame, offset, piece.length);
            offset += piece.length;
        }
        return frame;
    }
}
