/*
 * Keeps the app's screen stack in a StateList, with the last entry on top. The constructor seeds
 * it with Wallet, back pops the top entry while more than one remains, and replaceWith clears it
 * down to one given screen.
 */
package app.offline;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import state.StateList;

public final class Navigator {
    /**
     * Public, so code outside can add to or change the stack directly, bypassing back's one-entry
     * floor.
     */
    public final StateList screens;

    public Navigator() {
            super();
            // The stack always starts with the Wallet tab as its only entry.
            Screen[] initial = {Wallet.INSTANCE};
            StateList list = new StateList();
            int length = initial.length;
            list.addAll(length != 0
                    ? length != 1 ? ArraysKt.toMutableList(initial) : CollectionsKt.listOf(initial[0])
                    : EmptyList.INSTANCE);
            this.screens = list;
         }

    public final void back() {
            // Back never removes the last entry, so the root or replacement entry always remains.
            if (this.screens.size() > 1) {
               // getLastIndex is size - 1, so the top goes: [Wallet, Pay] becomes [Wallet], and
               // [Wallet] alone stays.
               this.screens.remove(CollectionsKt.getLastIndex(this.screens));
            }

         }

    public final void replaceWith(Screen screen) {
            // Afterwards the stack holds exactly screen, which then acts as the bottom entry that back
            // keeps.
            this.screens.clear();
            this.screens.add(screen);
         }
 }
