/*
 * Takes the launch config during the splash wait and, on success or failure, asks the splash
 * handler to navigate 100 ms later.
 */
package splash;

import app.ui.toast.ToastSubscriber;

import com.belbera.customizechanger.bean.LaunchConfig;

public final class LaunchConfigSubscriber extends ToastSubscriber {

    public final SplashPresenter presenter;

    public LaunchConfigSubscriber(SplashPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onNext(Object o) {
        LaunchConfig config = (LaunchConfig) o;
        // Only the value 1 turns the subscribe page on; an error turns it on by default.
        presenter.showGpSubscribePage = 1 == config.getShowGpSubscribePage();
    }

    @Override
    public final void onError(Throwable e) {
        presenter.showGpSubscribePage = true;
        // Any pending navigation message is removed first, so only one stays queued.
        presenter.handler.removeMessages(1);
        presenter.handler.sendEmptyMessageDelayed(1, 100);
    }

    @Override
    public final void onCompleted() {
        presenter.handler.removeMessages(1);
        presenter.handler.sendEmptyMessageDelayed(1, 100);
    }
}
