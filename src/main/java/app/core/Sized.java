/*
 * Single-method interface for objects that can report an int size.
 */
package app.core;

public interface Sized {
    int getSize();
}
