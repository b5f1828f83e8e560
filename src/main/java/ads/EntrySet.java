package ads;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

/**
 * Presents the entries of a SmallSortedMap as a Set that writes through to the map.
 */
public class EntrySet extends AbstractSet {
    public final SmallSortedMap map;

    public EntrySet(SmallSortedMap map) {
        this.map = map;
    }

    @Override
    public final boolean add(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        // The entry is added only if the map does not already hold that exact key and value; an
        // existing key with another value is overwritten and true is returned.
        if (contains(entry)) {
            return false;
        }
        this.map.putEntry((Comparable) entry.getKey(), entry.getValue());
        return true;
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        Object current = this.map.get(entry.getKey());
        Object value = entry.getValue();
        // A key that is absent and an entry whose value is null both match, because get returns
        // null in each case.
        return current == value || (current != null && current.equals(value));
    }

    @Override
    public Iterator iterator() {
        return new MergedEntryIterator(this.map);
    }

    @Override
    public final boolean remove(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        // The key is removed only when it maps to a value equal to the entry's value, so a stale
        // entry leaves the map unchanged.
        if (!contains(entry)) {
            return false;
        }
        this.map.remove(entry.getKey());
        return true;
    }

    @Override
    public final int size() {
        return this.map.size();
    }
}
