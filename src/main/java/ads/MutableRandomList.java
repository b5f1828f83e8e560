/*
 * Marks a random-access list that can be frozen or copied at a new capacity.
 */
package ads;

import java.util.List;
import java.util.RandomAccess;

public interface MutableRandomList<E> extends List<E>, RandomAccess {

  boolean isMutable();

  void makeImmutable();

  MutableRandomList<E> mutableCopyAt(int newCapacity);
}
