/*
 * Runs when the subscription check returns and keeps the splash screen up for at least 4000 ms
 * from startTime. It clears the splash handler, then sends message 0 (fetch the launch config) or
 * message 1 (navigate): at once if 4000 ms have passed, else after the remaining time.
 */
package splash;

public final class LaunchDelayCallback implements kotlin.jvm.functions.Function1 {

    public final SplashPresenter presenter;
    public final long startTime;
    public final boolean waitForConfig;

    public LaunchDelayCallback(SplashPresenter presenter, long startTime, boolean waitForConfig) {
        this.presenter = presenter;
        this.startTime = startTime;
        this.waitForConfig = waitForConfig;
    }

    @Override
    public final Object invoke(Object o) {
        final SplashPresenter p = this.presenter;
        final long startTime = this.startTime;
        final boolean waitForConfig = this.waitForConfig;
        if (p.mActivity.isDestroyed() || p.mActivity.isFinishing()) {
            return null;
        }
        long time = System.currentTimeMillis() - startTime;
        p.handler.removeCallbacksAndMessages(null);
        // For example, a check that returns after 1500 ms schedules the message 2500 ms later. A
        // destroyed or finishing activity gets no message.
        if (time >= 4000) {
            if (waitForConfig) {
                p.handler.sendEmptyMessage(0);
            } else {
                p.handler.sendEmptyMessage(1);
            }
        } else {
            if (waitForConfig) {
                p.handler.sendEmptyMessageDelayed(0, 4000 - time);
            } else {
                p.handler.sendEmptyMessageDelayed(1, 4000 - time);
            }
        }
        return null;
    }
}
