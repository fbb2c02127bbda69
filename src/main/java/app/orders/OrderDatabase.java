/*
 * Stores payment orders in one SQLite table keyed by the SHA-256 of each transfer message. insert
 * parses the message and writes a new row, updateStatus and updateReason change an existing row by
 * op_id, and findById, listRecent and listPending read rows back through fromCursor, which
 * rebuilds an Order from the cursor's current row. Each read method closes its cursor on both
 * normal return and exception, and the listing methods drain the cursor into a list before closing
 * it.
 */
package app.orders;

import app.solana.transaction.PublicKey;
import app.solana.transaction.TransferOrder;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.payment.ui.PaymentUiKt;
import app.wallet.ui.WalletUiUtils;
import app.zero.ui.ZeroComposeUtils;


import java.util.Iterator;
import java.util.List;
import kotlin.sequences.SequencesKt;

public final class OrderDatabase extends SQLiteOpenHelper {
    public static final int NONE = 0;

    public OrderDatabase(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        // The schema already includes text, so a fresh database needs no upgrade; sent_at,
        // delivered_at and text default to 0, and reason and tx_sig are the only nullable columns.
        db.execSQL(
                "CREATE TABLE orders (\n                op_id TEXT PRIMARY KEY,\n                dir TEXT NOT NULL,\n                message BLOB NOT NULL,\n                sig BLOB NOT NULL,\n                counterparty TEXT NOT NULL,\n                amount INTEGER NOT NULL,\n                nonce INTEGER NOT NULL,\n                generation INTEGER NOT NULL,\n                channel TEXT NOT NULL,\n                status TEXT NOT NULL,\n                reason TEXT,\n                tx_sig TEXT,\n                created_at INTEGER NOT NULL,\n                updated_at INTEGER NOT NULL,\n                sent_at INTEGER NOT NULL DEFAULT 0,\n                delivered_at INTEGER NOT NULL DEFAULT 0,\n                text INTEGER NOT NULL DEFAULT 0\n            )");
        // Indexes status, the column listPending filters on.
        db.execSQL("CREATE INDEX orders_status ON orders(status)");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Intrinsics.checkNotNullParameter(db, "db");
        // Databases created before version 2 lack the text column; DEFAULT 0 lets SQLite add a NOT
        // NULL column to rows that already exist.
        if (oldVersion < 2) {
            db.execSQL("ALTER TABLE orders ADD COLUMN text INTEGER NOT NULL DEFAULT 0");
        }
    }

    public final boolean insert(
            boolean outgoing,
            byte[] message,
            byte[] sig,
            String channel,
            PaymentStatus status,
            boolean text) {
        // The parsed transfer supplies counterparty, amount, nonce and generation, while the raw
        // bytes are stored alongside it.
        TransferOrder transfer = ZeroComposeUtils.parseTransferMessage(message);
        long now = System.currentTimeMillis();
        ContentValues row = new ContentValues();
        // op_id is the hex SHA-256 of the message, so inserting the same message bytes twice
        // targets the same primary key and the second insert is ignored.
        row.put("op_id", WalletUiUtils.toHex(WalletUiUtils.sha256Of(message)));
        row.put("dir", outgoing ? "out" : "in");
        row.put("message", message);
        row.put("sig", sig);
        // An outgoing order records the recipient, an incoming one the sender, as base58 text that
        // fromCursor decodes back.
        row.put("counterparty", (outgoing ? transfer.to : transfer.from).toBase58());
        row.put("amount", transfer.amount);
        row.put("nonce", transfer.nonce);
        row.put("generation", transfer.generation);
        row.put("channel", channel);
        row.put("text", text ? 1 : 0);
        row.put("status", status.dbValue);
        // created_at and updated_at start equal; reason, tx_sig, sent_at and delivered_at are left
        // to their defaults.
        row.put("created_at", now);
        row.put("updated_at", now);
        // With CONFLICT_IGNORE a repeated op_id leaves the stored row untouched and returns false.
        return this.getWritableDatabase().insertWithOnConflict("orders", null, row, SQLiteDatabase.CONFLICT_IGNORE) != -1L;
    }

    // Each set bit in mask resets the matching optional argument to null.
    public static void updateStatus(
            OrderDatabase database,
            String opId,
            PaymentStatus status,
            String reason,
            String txSig,
            Long sentAt,
            int mask) {
        // Bit 4 clears reason, 8 clears txSig and 0x20 clears sentAt; for example mask 0x2C clears
        // all three, while bits not tested here, such as 1 or 2, change nothing.
        if ((mask & 4) != 0) {
            reason = null;
        }
        if ((mask & 8) != 0) {
            txSig = null;
        }
        if ((mask & 0x20) != 0) {
            sentAt = null;
        }
        // getClass throws NullPointerException on a null database before any row is built.
        database.getClass();
        ContentValues row = new ContentValues();
        row.put("status", status.dbValue);
        // reason and tx_sig are always written, so passing null, or masking them, erases any
        // stored value.
        row.put("reason", reason);
        row.put("tx_sig", txSig);
        // sent_at is written only when given, so a null keeps the stored time instead of resetting
        // it.
        if (sentAt != null) {
            row.put("sent_at", sentAt);
        }
        row.put("updated_at", System.currentTimeMillis());
        // An opId with no row updates nothing, and the affected-row count is discarded.
        database.getWritableDatabase().update("orders", row, "op_id = ?", new String[]{opId});
    }

    /**
     * op_id is the primary key, so at most one row matches; with none, moveToFirst fails and null
     * is returned.
     */
    public final Order findById(String opId) {
        Cursor cursor = this.getReadableDatabase().query("orders", null, "op_id = ?", new String[]{opId}, null, null, null);
        Order order;
        try {
            order = cursor.moveToFirst() ? fromCursor(cursor) : null;
        } catch (Throwable throwable) {
            // The rethrow inside try/finally closes the cursor with the original exception
            // attached before it propagates; the normal path closes it below with no exception.
            try {
                throw throwable;
            } finally {
                CloseableKt.closeFinally(cursor, throwable);
            }
        }
        CloseableKt.closeFinally(cursor, null);
        return order;
    }

    /**
     * Returns up to limit orders, newest created_at first; the limit is passed to SQLite as text.
     */
    public final List<Order> listRecent(int limit) {
        Cursor cursor = this.getReadableDatabase().query("orders", null, null, null, null, null, "created_at DESC", String.valueOf(limit));
        List<Order> list;
        try {
            // toList drains the whole sequence here, which is needed because the cursor is closed
            // right after this block.
            list = SequencesKt.toList(SequencesKt.generateSequence(new OrderCursorIterator(cursor, this, 1)));
        } catch (Throwable throwable) {
            try {
                throw throwable;
            } finally {
                CloseableKt.closeFinally(cursor, throwable);
            }
        }
        CloseableKt.closeFinally(cursor, null);
        return list;
    }

    /**
     * Returns every order whose status is one of the four listed values, oldest created_at first,
     * with no limit.
     */
    public final List<Order> listPending() {
        Cursor cursor = this.getReadableDatabase().query(
                "orders",
                null,
                "status IN ('signed','delivered','waiting','sent')",
                null,
                null,
                null,
                "created_at ASC"
        );
        List<Order> list;
        try {
            list = SequencesKt.toList(SequencesKt.generateSequence(new OrderCursorIterator(cursor, this, 0)));
        } catch (Throwable throwable) {
            try {
                throw throwable;
            } finally {
                CloseableKt.closeFinally(cursor, throwable);
            }
        }
        CloseableKt.closeFinally(cursor, null);
        return list;
    }

    /**
     * Changes only reason and updated_at; status, tx_sig and sent_at keep their stored values.
     */
    public final void updateReason(String opId, String reason) {
        ContentValues row = new ContentValues();
        row.put("reason", reason);
        row.put("updated_at", System.currentTimeMillis());
        this.getWritableDatabase().update("orders", row, "op_id = ?", new String[]{opId});
    }

    /**
     * Reads the cursor's current row without moving it, so callers must position the cursor first.
     * Each column is found by name, and getColumnIndexOrThrow throws IllegalArgumentException if a
     * column is missing.
     */
    public static Order fromCursor(Cursor cursor) {
        String opId = cursor.getString(cursor.getColumnIndexOrThrow("op_id"));
        Intrinsics.checkNotNullExpressionValue(opId, "getString(...)");
        String dir = cursor.getString(cursor.getColumnIndexOrThrow("dir"));
        // Any dir other than "out" is read as incoming.
        boolean outgoing = Intrinsics.areEqual(dir, "out");
        byte[] message = cursor.getBlob(cursor.getColumnIndexOrThrow("message"));
        Intrinsics.checkNotNullExpressionValue(message, "getBlob(...)");
        byte[] sig = cursor.getBlob(cursor.getColumnIndexOrThrow("sig"));
        Intrinsics.checkNotNullExpressionValue(sig, "getBlob(...)");
        String counterpartyRaw = cursor.getString(cursor.getColumnIndexOrThrow("counterparty"));
        Intrinsics.checkNotNullExpressionValue(counterpartyRaw, "getString(...)");
        PublicKey counterparty = PaymentUiKt.decodeBase58Address(counterpartyRaw);
        long amount = cursor.getLong(cursor.getColumnIndexOrThrow("amount"));
        long nonce = cursor.getLong(cursor.getColumnIndexOrThrow("nonce"));
        long generation = cursor.getLong(cursor.getColumnIndexOrThrow("generation"));
        String channel = cursor.getString(cursor.getColumnIndexOrThrow("channel"));
        Intrinsics.checkNotNullExpressionValue(channel, "getString(...)");
        String statusRaw = cursor.getString(cursor.getColumnIndexOrThrow("status"));
        Intrinsics.checkNotNullExpressionValue(statusRaw, "getString(...)");
        // Unknown status values fall back to FAILED.
        Iterator<PaymentStatus> iterator = PaymentStatus.ENTRIES.iterator();
        PaymentStatus candidate;
        // Scans ENTRIES in order and stops at the first entry whose dbValue equals the stored
        // text; running off the end leaves candidate null.
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
        } while (!candidate.dbValue.equals(statusRaw));
        PaymentStatus status = candidate;
        if (status == null) {
            status = PaymentStatus.FAILED;
        }
        // reason and tx_sig are read without null checks since those columns may be NULL.
        String reason = cursor.getString(cursor.getColumnIndexOrThrow("reason"));
        String txSig = cursor.getString(cursor.getColumnIndexOrThrow("tx_sig"));
        long createdAt = cursor.getLong(cursor.getColumnIndexOrThrow("created_at"));
        long updatedAt = cursor.getLong(cursor.getColumnIndexOrThrow("updated_at"));
        long sentAt = cursor.getLong(cursor.getColumnIndexOrThrow("sent_at"));
        long deliveredAt = cursor.getLong(cursor.getColumnIndexOrThrow("delivered_at"));
        // Only a stored 1 means text; any other number reads as false.
        boolean text = cursor.getInt(cursor.getColumnIndexOrThrow("text")) == 1;
        return new Order(
                opId,
                outgoing,
                message,
                sig,
                counterparty,
                amount,
                nonce,
                generation,
                channel,
                status,
                reason,
                txSig,
                createdAt,
                updatedAt,
                sentAt,
                deliveredAt,
                text
        );
    }
}
