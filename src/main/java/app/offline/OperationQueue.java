package app.offline;

import common.ArrayCollection;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import state.StateList;

import java.util.ArrayList;

public final class OperationQueue {
    public final StateList operations;

    public OperationQueue() {
            super();
            // The stack always starts with the Wallet tab as its only entry.
            Operation[] initial = {Wallet.INSTANCE};
            StateList list = new StateList();
            int length = initial.length;
            list.addAll(length != 0
                    ? length != 1 ? new ArrayList(new ArrayCollection(initial, false)) : CollectionsKt.listOf(initial[0])
                    : EmptyList.INSTANCE);
            this.operations = list;
         }

    public final void undo() {
            // Undo never removes the last entry, so the root or replacement entry always remains.
            if (this.operations.size() > 1) {
               this.operations.remove(CollectionsKt.getLastIndex(this.operations));
            }

         }

    public final void replaceWith(Operation op) {
            // Afterwards the stack holds exactly op, which then acts as the bottom entry that undo
            // keeps.
            this.operations.clear();
            this.operations.add(op);
         }
 }
