/*
 * Runs the splash start-up sequence. setLoading records the launch, initializes the application
 * and reports the first launch of each day. It then arms a 4000 ms fallback message and starts a
 * subscription check, whose LaunchDelayCallback replaces that message. SplashMessageHandler is
 * bound to the handler field and reads and writes the flags here.
 */
package splash;

import android.os.Bundle;
import android.os.Handler;

import analytics.AnalyticsLogger;
import category.CategoryReportHolder;
import app.misc.AiPhotoHolder;
import app.ui.mvp.AbstractMvpView;
import ui.view.LoadingStateView;
import app.wallpaper.task.LaunchConfigTask;

import com.belbera.customizechanger.app.MWApplication;
import com.belbera.customizechanger.manage.MWSharedPrefs;
import com.belbera.customizechanger.manage.SubscriptionChecker;
import com.belbera.customizechanger.ui.activity.splash.impl.SplashView;

public final class SplashPresenter extends AbstractMvpView<SplashView> implements LoadingStateView {

    /**
     * The launch config task that SplashMessageHandler executes on message 0.
     */
    public final LaunchConfigTask disposables = new LaunchConfigTask();
    public boolean showGpSubscribePage = false;
    /**
     * Set by SplashMessageHandler on the first navigation, so later message 1s do nothing.
     */
    public boolean navigated = false;
    public boolean showAiGuide = false; // aiGuide 逻辑

    public final Handler handler = new Handler(new SplashMessageHandler(this));

    @Override
    public final void setLoading(boolean loading) {
        MWSharedPrefs.getInstance(mActivity).putBoolean2("k_iail", true);
        if (MWApplication.instance == null) {
            // Falls back to the activity's application when the shared instance is not set yet, so
            // initialize can run.
            MWApplication.instance = getFragmentActivity().getApplication();
        }
        ((MWApplication) MWApplication.instance).initialize();

        // Runs only when the stored first-show time is not today. It stores the current time, so
        // the block waits for a later day, and clears the category report record.
        if (!AnalyticsLogger.isToday(MWSharedPrefs.getInstance(mActivity).preferences.getLong("key_first_show_launch", 0L))) {
            boolean subscribe = SubscriptionChecker.purchasing;
            Bundle bundle = new Bundle();
            if (subscribe) {
                bundle.putString("user", "pay");
            } else {
                bundle.putString("user", "non-paid");
            }
            // 上报用户首次打开启动页事件
            AiPhotoHolder.logEvent(bundle, "launch_first");
            MWSharedPrefs.getInstance(mActivity).putLong2(System.currentTimeMillis(), "key_first_show_launch");

            CategoryReportHolder.instance.getValue().preferences.edit().putString("key_category_report_record", "").apply();
        }

        long startTime = System.currentTimeMillis();

        // loading picks whether start-up fetches the launch config (0) or navigates directly (1).
        // This timed message is a fallback that LaunchDelayCallback clears and reschedules.
        if (loading) {
            handler.sendEmptyMessageDelayed(0, 4000);
        } else {
            handler.sendEmptyMessageDelayed(1, 4000);
        }

        SubscriptionChecker.checkSubscription(mPresenterView.activity, new LaunchDelayCallback(this, startTime, loading));
    }

    @Override
    public final void showEmpty() {
        // Removes the fallback and any scheduled navigation or config fetch.
        handler.removeCallbacksAndMessages(null);
    }

    // whether the AI guide opens after the main page
    @Override
    public final void setRefreshing(boolean refreshing) {
        showAiGuide = refreshing;
    }
}
