package app.ble;

import kotlin.jvm.internal.Intrinsics;

/**
 * Failure state that carries a user-facing message. Equality and hash depend only on the message,
 * so equal texts compare equal.
 */
public final class ErrorResult extends BleFailure {
    public final String message;

    public ErrorResult(String str) {
        super(str);
        Intrinsics.checkNotNullParameter(str, "message");
        this.message = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ErrorResult) && Intrinsics.areEqual(this.message, ((ErrorResult) obj).message);
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(message=" + this.message + ")";
    }
}
