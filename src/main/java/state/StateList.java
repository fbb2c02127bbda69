/*
 * Keeps screen objects in an ordinary ArrayList. Each overridden mutator first changes the list
 * through ArrayList, then calls Snapshot.sendApplyNotifications so Compose hears of the change,
 * and returns whatever the ArrayList method returned.
 */
package state;

import androidx.compose.runtime.snapshots.Snapshot;
import java.util.ArrayList;
import java.util.Collection;

/** The navigation stack's list: an ArrayList whose every change recomposes the screens that show it (a snapshot state list). */
public final class StateList extends ArrayList<Object> {
    @Override
    public boolean add(Object element) {
        boolean added = super.add(element);
        // The notification goes out after the change, so observers read the list with the new
        // element already in it.
        Snapshot.sendApplyNotifications();
        return added;
    }

    @Override
    public boolean addAll(Collection<?> elements) {
        boolean added = super.addAll(elements);
        Snapshot.sendApplyNotifications();
        return added;
    }

    @Override
    public Object remove(int index) {
        Object removed = super.remove(index);
        Snapshot.sendApplyNotifications();
        return removed;
    }

    @Override
    public void clear() {
        super.clear();
        Snapshot.sendApplyNotifications();
    }
}
