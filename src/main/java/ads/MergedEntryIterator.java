/*
 * Walks a SmallSortedMap's sorted array entries, then its overflow map entries, and supports
 * removal during iteration.
 */
package ads;

import java.util.Iterator;
import java.util.Map;

/** Iterates the sorted array entries first, then the overflow entries. */
public final class MergedEntryIterator implements Iterator {
    public final SmallSortedMap map;
    public int position;
    public boolean canRemove;
    public Iterator overflowIterator;

    public MergedEntryIterator(SmallSortedMap map) {
        this.map = map;
        // Starts one slot before the first array entry, so the first next() moves to index 0.
        position = -1;
    }

    public final Iterator overflowIterator() {
        if (overflowIterator == null) {
            // The overflow iterator is created on first use and reused afterward, so its place in
            // the overflow map is kept.
            overflowIterator = map.overflowEntries.entrySet().iterator();
        }
        return overflowIterator;
    }

    @Override
    public final boolean hasNext() {
        // The overflow iterator is created only when overflow entries exist, since the isEmpty
        // check runs first.
        return position + 1 < map.entryList.size() || (!map.overflowEntries.isEmpty() && overflowIterator().hasNext());
    }

    @Override
    public final Object next() {
        // Marks that one removal is now allowed for the entry just returned.
        canRemove = true;
        position++;
        if (position < map.entryList.size()) {
            return (Map.Entry) map.entryList.get(position);
        }
        return (Map.Entry) overflowIterator().next();
    }

    @Override
    public final void remove() {
        if (canRemove) {
            canRemove = false;
            int i = SmallSortedMap.marker;
            // Throws if the map is frozen, before the state changes.
            map.checkMutable();
            if (position < map.entryList.size()) {
                SmallSortedMap sortedMap = map;
                int index = position;
                // Stepping back one keeps the next call on the entry that shifts into the removed
                // slot: removing at position 2 sets position to 1, and next() returns the former
                // entry 3 from index 2.
                position = index - 1;
                sortedMap.removeEntryAt(index);
                return;
            }
            overflowIterator().remove();
            return;
        }
        throw new IllegalStateException("remove() was called before next()");
    }
}
