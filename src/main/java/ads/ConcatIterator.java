/*
 * Joins two iterators into one stream of StringValue items; the first must yield Integers and the
 * second Strings.
 */
package ads;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Yields the indices of the first iterator, then the keys of the second, as string values. */
public final class ConcatIterator implements Iterator {
    public final Iterator first;
    public final Iterator second;

    public ConcatIterator(Iterator first, Iterator second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean hasNext() {
        // The second iterator is consulted only once the first is exhausted, so their items never
        // interleave.
        if (this.first.hasNext()) {
            return true;
        }
        return this.second.hasNext();
    }

    @Override
    public final Object next() {
        if (this.first.hasNext()) {
            // The cast fails with a ClassCastException if the first iterator yields anything other
            // than an Integer.
            return new StringValue(((Integer) this.first.next()).toString());
        }
        if (this.second.hasNext()) {
            return new StringValue((String) this.second.next());
        }
        throw new NoSuchElementException();
    }
}
