package app.offline;

import common.ArrayCollection;
import kotlin.collections.EmptyList;
import common.ListUtils;
import core.Lists;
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
                    ? length != 1 ? new ArrayList(new ArrayCollection(initial, false)) : Lists.listOfSingle(initial[0])
                    : EmptyList.INSTANCE);
            this.operations = list;
         }

    public final void undo() {
            // Undo never removes the last entry, so the root or replacement entry always remains.
            if (this.operations.size() > 1) {
               this.operations.remove(ListUtils.lastIndex(this.operations));
            }

         }

    public final void replaceWith(Operation op) {
            // Afterwards the stack holds exactly op, which then acts as the bottom entry that undo
            // keeps.
            this.operations.clear();
            this.operations.add(op);
         }
 }
