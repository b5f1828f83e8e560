/*
 * Dispatches the splash handler's two messages. Message 0 starts the launch config request and
 * queues navigation 2000 ms later as a fallback. Message 1 opens MainActivity with a fade,
 * finishes the splash activity, and may open the subscribe page and the AI guide. Several sources
 * send message 1, and the navigated flag lets it act only once.
 */
package splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.belbera.customizechanger.manage.MWSharedPrefs;
import com.belbera.customizechanger.manage.SubscriptionChecker;
import com.belbera.customizechanger.ui.activity.guide.AiGuideActivity;
import com.belbera.customizechanger.ui.activity.main.MainActivity;
import com.belbera.customizechanger.ui.activity.subscribe.SubscribeActivity;

public final class SplashMessageHandler implements Handler.Callback {

    public final SplashPresenter presenter;

    public SplashMessageHandler(SplashPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        final SplashPresenter p = this.presenter;
        switch (msg.what) {
            case 0:
                // The fallback is queued before the request starts, so navigation happens even if
                // the config never answers; LaunchConfigSubscriber may send it sooner.
                p.handler.sendEmptyMessageDelayed(1, 2000);
                p.disposables.execute(new LaunchConfigSubscriber(p));
                break;
            case 1:
                if (p.navigated) {
                    break;
                }
                p.navigated = true;
                Intent intent = new Intent(p.mActivity, MainActivity.class);
                p.mActivity.startActivity(intent);
                p.mActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                p.mActivity.finish();
                // The subscribe page is shown at most once. It appears only while "ky_sub_fi_ti"
                // is still true, which is its default, and the user is not subscribed, and the
                // flag is then cleared.
                if (p.showGpSubscribePage) {
                    if (MWSharedPrefs.getInstance(p.mActivity).getBoolean("ky_sub_fi_ti", true)
                            && !SubscriptionChecker.purchasing) {
                        Bundle arguments = new Bundle();
                        arguments.putString("from_page", "new");
                        SubscribeActivity.SubscribeLauncher.start(p.mActivity, arguments);
                        MWSharedPrefs.getInstance(p.mActivity).putBoolean2("ky_sub_fi_ti", false);
                    }
                }
                if (p.showAiGuide) {
                    Activity context = p.mActivity;
                    Intent intent2 = new Intent(context, AiGuideActivity.class);
                    androidx.core.content.ContextCompat.startActivity(context, intent2, null);
                }
                break;
            default:
                break;
        }
        // Returning true marks every message as handled, including unknown codes.
        return true;
    }
}
