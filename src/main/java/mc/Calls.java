package mc;

import android.app.Activity;

import com.belbera.customizechanger.bean.ResultData;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/** How the other version's social presenters call the server: off the main thread, the answer (null on a failure) back on it while the screen lives. */
public final class Calls {
    private Calls() {
    }

    public static <T> void call(Activity activity, Observable<ResultData<T>> call, Answer<T> answer) {
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultData<T>>() {
                    @Override
                    public void onNext(ResultData<T> result) {
                        if (activity == null || !activity.isDestroyed()) {
                            answer.onAnswer(result);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (activity == null || !activity.isDestroyed()) {
                            answer.onAnswer(null);
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    public interface Answer<T> {
        void onAnswer(ResultData<T> result);
    }
}
