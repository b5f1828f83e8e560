/*
 * Mutable key-value entry owned by a SortedMapBase and ordered by its Comparable key. equals and
 * hashCode follow the Map.Entry rules, so an entry equals any Map.Entry with an equal key and
 * value. setValue asks the owner to confirm it is mutable before changing anything.
 */
package ads;

import java.util.Map;

public final class SortedMapEntry implements Comparable, Map.Entry {
    public final Comparable key;
    public final SortedMapBase owner;
    public Object value;

    public SortedMapEntry(SortedMapBase owner, Comparable key, Object value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
    }

    @Override
    public final int compareTo(Object obj) {
        // Orders by key only. A null key in this entry, or an argument that is not a
        // SortedMapEntry, throws.
        return this.key.compareTo(((SortedMapEntry) obj).key);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        Comparable comparable = this.key;
        Object otherKey = entry.getKey();
        // Null-safe comparison: two null keys match, and a null key never matches a non-null one.
        if (comparable == null ? otherKey != null : !comparable.equals(otherKey)) {
            return false;
        }
        Object ownValue = this.value;
        Object otherValue = entry.getValue();
        return ownValue == null ? otherValue == null : ownValue.equals(otherValue);
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        Comparable comparable = this.key;
        int i = 0;
        int hashCode = comparable == null ? 0 : comparable.hashCode();
        Object ownValue = this.value;
        if (ownValue != null) {
            i = ownValue.hashCode();
        }
        // XOR of the key hash and the value hash, with 0 for null; e.g. key hash 6 and value hash
        // 3 give 5.
        return hashCode ^ i;
    }

    @Override
    public final Object setValue(Object newValue) {
        // The check runs before the write, so if checkMutable throws, the value is left unchanged.
        this.owner.checkMutable();
        Object oldValue = this.value;
        this.value = newValue;
        return oldValue;
    }

    @Override
    public final String toString() {
        String keyText = String.valueOf(this.key);
        String valueText = String.valueOf(this.value);
        // Capacity is exact: key text, one for "=", then value text; e.g. key "a" and value "1"
        // give 3 for "a=1".
        StringBuilder sb = new StringBuilder(keyText.length() + 1 + valueText.length());
        sb.append(keyText);
        sb.append("=");
        sb.append(valueText);
        return sb.toString();
    }
}
