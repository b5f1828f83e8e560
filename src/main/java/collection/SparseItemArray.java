package collection;

import android.util.SparseArray;

/** Views kept by key (a list's headers and footers). */
public class SparseItemArray<E> extends SparseArray<E> {
}
