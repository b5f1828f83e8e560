package callback;

import rx.Subscriber;

/** Subscribes a ResultCallback to a request: completion is success, an error is failure; values are ignored. */
public final class CallbackWrapper extends Subscriber<Object> {

    public final ResultCallback callback;

    public CallbackWrapper(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onNext(Object value) {
    }

    @Override
    public void onCompleted() {
        callback.onSuccess();
    }

    @Override
    public void onError(Throwable e) {
        callback.onFailure();
    }
}
