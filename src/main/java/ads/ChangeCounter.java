/*
 * Content observer that counts change notifications by incrementing the shared
 * CounterHolder.COUNTER on each onChange call; it passes a null handler to its superclass.
 */
package ads;

import android.database.ContentObserver;

public final class ChangeCounter extends ContentObserver {
    public ChangeCounter() {
        super(null);
    }

    @Override
    public final void onChange(boolean selfChange) {
        CounterHolder.COUNTER.incrementAndGet();
    }
}
