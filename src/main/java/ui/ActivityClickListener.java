/*
 * Handles one tap on the VIP screen, chosen by the index fixed at construction: close the screen,
 * switch tab, or send a signed-out user to login.
 */
package ui;

import android.view.View;

import com.belbera.customizechanger.ui.activity.login.LoginActivity;
import com.obrora.pay_wx.activity.UnitedVipActivity;

import user.UserManager;

/** The VIP screen's taps: 0 back, 1 the united tab, 2 the VIP tab, 3/4 the avatar and name (sign in when signed out). */
public final class ActivityClickListener implements View.OnClickListener {
    public final UnitedVipActivity activity;
    public final int which;

    public ActivityClickListener(UnitedVipActivity activity, int which) {
        this.activity = activity;
        this.which = which;
    }

    @Override
    public void onClick(View v) {
        switch (which) {
            case 0:
                activity.finish();
                break;
            case 1:
                activity.setCurrentTab(1);
                break;
            case 2:
                // The VIP tab is chosen by -1, not by its index 2.
                activity.setCurrentTab(-1);
                break;
            // Indices 3, 4 and any other land here; a signed-in user's tap does nothing.
            default:
                if (!UserManager.getInstance().isLogin()) {
                    // The login screen gets "Member" as its source.
                    LoginActivity.startWithSource(activity, "Member");
                }
                break;
        }
    }
}
