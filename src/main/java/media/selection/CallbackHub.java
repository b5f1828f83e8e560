/*
 * Process-wide holder for MediaIndexListener instances keyed by long ids, reached through a lazily
 * created singleton.
 */
package media.selection;

import androidx.collection.LongSparseArray;

import picker.MediaIndexListener;

public final class CallbackHub {

    public static volatile CallbackHub instance;

    public LongSparseArray<MediaIndexListener> listeners;

    public static CallbackHub getInstance() {
        // Double-checked locking on the volatile field builds only one instance even when several
        // threads call this at once.
        if (instance == null) {
            synchronized (CallbackHub.class) {
                if (instance == null) {
                    instance = new CallbackHub();
                }
            }
        }
        return instance;
    }

    public CallbackHub() {
        this.listeners = new LongSparseArray<>();
    }

}
