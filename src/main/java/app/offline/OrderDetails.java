/*
 * A Screen entry that carries the opId of one order, so the navigation stack can point at a
 * specific order; toString shows it as Order(opId=...).
 */
package app.offline;

import java.util.Objects;

/**
 * Orders are equal when their opId strings are equal. hashCode uses the same field, so equal
 * orders hash alike.
 */
public final class OrderDetails implements Screen {
    public final String opId;

    public OrderDetails(String opId) {
            super();
            this.opId = opId;
         }

    @Override
    public final boolean equals(Object other) {
            if (this == other) {
               return true;
            } else if (!(other instanceof OrderDetails)) {
               return false;
            } else {
               // Objects.equals lets two null opIds compare equal without throwing.
               if (!Objects.equals(this.opId, ((OrderDetails) other).opId)) {
                  return false;
               } else {
                  return true;
               }
            }
         }

    @Override
    public final int hashCode() {
            // A null opId makes this throw NullPointerException.
            return this.opId.hashCode();
         }

    @Override
    public final String toString() {
            return "Order(opId=" + this.opId + ")";
         }
 }
