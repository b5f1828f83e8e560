/*
 * Contract for map-field operations: entry creation, lookup, insertion and removal through
 * MapEntryNode, plus making a map immutable or producing a mutable copy.
 */
package ads;

public interface MapFieldOps {
    void makeImmutable(Object map);

    MapEntryNode createEntry(Object key, Object value);

    void putValue(Object key, Object value);

    boolean containsKey(Object key);

    MapEntryNode findEntry(Object key);

    Object get(Object key);

    MapEntryNode removeEntry(Object key);

    MapEntryNode makeMutableCopy();
}
