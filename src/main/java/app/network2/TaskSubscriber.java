package app.network2;

import rx.Subscriber;

/**
 * Forwards each Rx event to the task. If task is null, every event is a no-op, and onNext drops
 * the value.
 */
public final class TaskSubscriber<T> extends Subscriber<T> {

    public ProgressTask task;

    public TaskSubscriber(ProgressTask<T> task) {
        super();
        this.task = task;
    }

    @Override
    public final void onCompleted() {
        ProgressTask task = this.task;
        if (task != null) {
            task.onCompleted();
        }
    }

    @Override
    public final void onError(Throwable e) {
        ProgressTask task = this.task;
        if (task != null) {
            task.onError();
        }
    }

    @Override
    public final void onNext(T t) {
        ProgressTask task = this.task;
        if (task != null) {
            try {
                // the downloaded body is saved before the task hears of it
                if (t instanceof okhttp3.ResponseBody) {
                    task.save((okhttp3.ResponseBody) t);
                }
            } catch (java.io.IOException e) {
                task.onError();
                return;
            }
            task.onNext();
        }
    }

    @Override
    public final void onStart() {
        // super.onStart runs before the task's onStart.
        super.onStart();
        ProgressTask task = this.task;
        if (task != null) {
            task.onStart();
        }
    }

}
