package app.request;

import java.util.concurrent.Executor;

import rx.Observable;
import rx.Scheduler;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * One request of the data layer: a subclass builds its Observable from the params set before
 * execute; execute runs it on the given executor (the io scheduler when none) and delivers the
 * result on the main thread. A new execute leaves the previous run going; cancel drops the last one.
 */
public abstract class ApiRequest<T> {
    public final Executor executor;

    public Object[] params;

    public Subscription subscription;

    public ApiRequest(Executor executor) {
        this.executor = executor;
    }

    public abstract Observable<T> buildObservable();

    public void setParams(Object... params) {
        this.params = params;
    }

    public void setParam(Object param) {
        this.params = new Object[]{param};
    }

    public Object getFirstParam() {
        return params[0];
    }

    public Object getSecondParam() {
        return params[1];
    }

    public Object getThirdParam() {
        return params[2];
    }

    public void execute(Subscriber<? super T> subscriber) {
        Scheduler scheduler = executor != null ? Schedulers.from(executor) : Schedulers.io();
        subscription = buildObservable()
                .subscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void cancel() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
