package followlistener;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.belbera.customizechanger.ui.fragment.follow.impl.FollowWallpaperFragmentView;

import event.SwitchChangeEvent;
import helper.AppSettings;

/**
 * The follow page's taps: 0 reload (after a failed load), 1 the notification prompt (the notice switch on, and
 * the system's notification settings of the app open), 2 the prompt's close (not shown again today).
 */
public final class FollowViewClickListener implements View.OnClickListener {

    public final FollowWallpaperFragmentView view;
    public final int type;

    public FollowViewClickListener(FollowWallpaperFragmentView view, int type) {
        this.view = view;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0:
                view.presenter.start();
                break;
            case 1: {
                AppSettings.getInstance().preferences.edit().putBoolean(AppSettings.KEY_NOTIFY_SWITCH, true).apply();
                org.greenrobot.eventbus.EventBus.getDefault().post(new SwitchChangeEvent(16));
                if (view.getContext() != null) {
                    view.getContext().startActivity(new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                            .putExtra(Settings.EXTRA_APP_PACKAGE, view.getContext().getPackageName()));
                }
                break;
            }
            default:
                AppSettings.getInstance().preferences.edit().putLong("key_is_today_notify_show", System.currentTimeMillis()).apply();
                view.noticeArea.setVisibility(View.GONE);
                break;
        }
    }
}
