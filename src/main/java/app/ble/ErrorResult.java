/*
 * A Failed state that carries one message for the user, used for advertising and GATT service
 * errors; equality, hash and text depend only on that message.
 */
package app.ble;

import connectivity.Failed;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorResult extends Failed {
    public final String message;

    public ErrorResult(String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Two instances with the same text are equal even when they are different objects.
        return (other instanceof ErrorResult) && Intrinsics.areEqual(this.message, ((ErrorResult) other).message);
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        // The text is always of the form Error(message=...), whatever the message holds.
        return "Error(message=" + this.message + ")";
    }
}
