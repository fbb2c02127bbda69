package app.offline;

import java.util.Objects;

/**
 * Orders are equal when their opId strings are equal. hashCode uses the same field, so equal
 * orders hash alike.
 */
public final class OrderOperation implements Operation {
    public final String opId;

    public OrderOperation(String opId) {
            super();
            this.opId = opId;
         }

    @Override
    public final boolean equals(Object other) {
            if (this == other) {
               return true;
            } else if (!(other instanceof OrderOperation)) {
               return false;
            } else {
               if (!Objects.equals(this.opId, ((OrderOperation) other).opId)) {
                  return false;
               } else {
                  return true;
               }
            }
         }

    @Override
    public final int hashCode() {
            return this.opId.hashCode();
         }

    @Override
    public final String toString() {
            return "Order(opId=" + this.opId + ")";
         }
 }
