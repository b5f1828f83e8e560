/*
 * Pairs a boolean flag with an optional Comparable value; the one-argument constructor leaves
 * value null.
 */
package app.tasks2;

public final class SortKey {
    public final boolean flag;
    public final Comparable value;

    public SortKey(boolean flag, Comparable value) {
        this.flag = flag;
        this.value = value;
    }

    public SortKey(boolean flag) {
        this.flag = flag;
        this.value = null;
    }
}
