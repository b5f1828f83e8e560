/*
 * Mutable holder of three ints; the public fields can change after construction.
 */
package app.util;

/**
 * Integer tuple
 */
public final class IntTriple {
    public int first;
    public int second;
    public int third;

    public IntTriple(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
