/*
 * Read-only iterator over an array that walks indices upward from zero using the public position
 * counter.
 */
package app.reflect2;

import app.markers.MarkerIterator;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ArrayIterator<T> implements Iterator<T>, MarkerIterator {
   public final T[] array;
   public int position;

   public ArrayIterator(T[] array) {
      Preconditions.checkParameterNotNull(array, "array");
      this.array = array;
   }

   public boolean hasNext() {
      return this.position < this.array.length;
   }

   public T next() {
      try {
         return this.array[this.position++];
      } catch (ArrayIndexOutOfBoundsException e) {
         // Undoes the increment, so a failed next leaves position at the array length and hasNext
         // stays false.
         --this.position;
         throw new NoSuchElementException(e.getMessage());
      }
   }

   public void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
