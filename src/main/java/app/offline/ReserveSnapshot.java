/*
 * An immutable value for the last cached reserve state, with equality and hashing over all of its
 * fields. Two snapshots built from identical data therefore compare equal even when they are
 * separate objects.
 */
package app.offline;

import app.solana.transaction.ReserveAccount;

/** Last known state of the reserve. */
public final class ReserveSnapshot {
    /**
     * May be null. hashCode counts a null reserve as 0, and equals compares it with
     * Objects.equals.
     */
    public final ReserveAccount reserve;
    public final boolean known;
    public final long checkedAt;
    /**
     * Boxed so an unknown balance can be null. It is compared with Objects.equals, because == on
     * Long would compare object identity, not the value.
     */
    public final Long balance;
    public final long withdrawDelay;
    public final boolean paused;

    public ReserveSnapshot(ReserveAccount reserve, boolean known, long checkedAt, Long balance, long withdrawDelay,
            boolean paused) {
        this.reserve = reserve;
        this.known = known;
        this.checkedAt = checkedAt;
        this.balance = balance;
        this.withdrawDelay = withdrawDelay;
        this.paused = paused;
    }

    @Override
    public final String toString() {
            return "Snapshot(reserve=" + reserve + ", known=" + known + ", checkedAt=" + checkedAt + ", balance=" + balance + ", withdrawDelay=" + withdrawDelay + ", paused=" + paused + ")";
         }

    @Override
    public final int hashCode() {
            // Fields are folded in declaration order with factor 31, and every field used here is
            // also checked by equals, which keeps equal snapshots on equal hashes.
            int hash = (((reserve == null ? 0 : reserve.hashCode()) * 31 + Boolean.hashCode(known)) * 31
                    + Long.hashCode(checkedAt)) * 31;
            hash = ((hash + (balance != null ? balance.hashCode() : 0)) * 31 + Long.hashCode(withdrawDelay)) * 31;
            return Boolean.hashCode(paused) + hash;
         }

    @Override
    public final boolean equals(Object other) {
            if (this == other) {
               return true;
            } else if (!(other instanceof ReserveSnapshot)) {
               return false;
            } else {
               ReserveSnapshot snapshot = (ReserveSnapshot) other;
               if (!java.util.Objects.equals(this.reserve, snapshot.reserve)) {
                  return false;
               } else if (this.known != snapshot.known) {
                  return false;
               } else if (this.checkedAt != snapshot.checkedAt) {
                  return false;
               } else if (!java.util.Objects.equals(this.balance, snapshot.balance)) {
                  return false;
               } else if (this.withdrawDelay != snapshot.withdrawDelay) {
                  return false;
               } else {
                  return this.paused == snapshot.paused;
               }
            }
         }
 }
