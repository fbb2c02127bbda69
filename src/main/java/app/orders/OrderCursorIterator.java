/*
 * Supplies rows to Kotlin's generateSequence: each invoke advances the shared cursor one row and
 * converts it with OrderDatabase.fromCursor, and the null returned once moveToNext fails ends the
 * sequence. The caller closes the cursor.
 */
package app.orders;

import android.database.Cursor;
import kotlin.jvm.functions.Function0;


// Yields the next order read from the cursor, or null once the cursor is exhausted.
public final class OrderCursorIterator implements Function0 {
    public final int kind;

    public OrderCursorIterator(
            Cursor cursor,
            OrderDatabase database,
            int kind) {
        this.kind = kind;
        this.cursor = cursor;
        this.database = database;
    }

    @Override
    public final Object invoke() {
        // Both branches run the same code; kind 0 comes from listPending and 1 from listRecent.
        switch (this.kind) {
            case 0:
                if (this.cursor.moveToNext()) {
                    this.database.getClass();
                    return OrderDatabase.fromCursor(this.cursor);
                }
                return null;
            default:
                if (this.cursor.moveToNext()) {
                    this.database.getClass();
                    return OrderDatabase.fromCursor(this.cursor);
                }
                return null;
        }
    }

    public final Cursor cursor;
    public final OrderDatabase database;
}
