/*
 * Reads the shared purchasing flag on each click, so a subscription gained while the screen is
 * open counts on the next tap. Both targets start from the fragment's activity.
 */
package quaridex;

import android.os.Bundle;
import android.view.View;

import app.misc.TypeConstants;

import com.belbera.customizechanger.manage.SubscriptionChecker;
import com.belbera.customizechanger.ui.activity.subscribe.SubscribeActivity;
import com.belbera.customizechanger.ui.fragment.auto.impl.AlneTixFragmentView;

/**
 * Change button: subscribers go straight to TypeConstants.openPaidPage, and everyone else lands on the
 * subscribe page tagged "home_page".
 */
public final class ChangeClickListener implements View.OnClickListener {

    /**
     * requireActivity throws IllegalStateException if a click arrives while this fragment is not
     * attached to an activity.
     */
    public final AlneTixFragmentView view;

    public ChangeClickListener(AlneTixFragmentView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        if (SubscriptionChecker.purchasing) {
            TypeConstants.openPaidPage(view.requireActivity());
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("from_page", "home_page");
            SubscribeActivity.SubscribeLauncher.start(view.requireActivity(), bundle);
        }
    }
}
