/*
 * Process-wide holder, created lazily as a singleton, for a serialized subject that carries
 * progress events such as ProgressInfo to subscribers.
 */
package app.progress;

import java.util.HashMap;

import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subscriptions.CompositeSubscription;

public final class ProgressBus {
    public static volatile ProgressBus instance;
    public SerializedSubject<Object, Object> subject = new SerializedSubject<>(PublishSubject.create());
    public HashMap<String, CompositeSubscription> subscriptions;

    public static ProgressBus getInstance() {
        // Double-checked locking: the volatile field makes the instance created inside the lock
        // visible to other threads.
        if (instance == null) {
            synchronized (ProgressBus.class) {
                if (instance == null) {
                    instance = new ProgressBus();
                }
            }
        }
        return instance;
    }


}
