package ui.contract;

import com.belbera.customizechanger.bean.FollowFans;

import ui.PresenterView;

/**
 * Fragment view contract for follow data: shows fans and error or empty states, and sets the
 * loading and following flags.
 */
public interface FollowView extends PresenterView.FragmentView {

    void showFans(FollowFans fans);

    void showFollowError();

    void showFollowEmpty();

    void setFollowLoading(boolean loading);

    void setFollowing(boolean following);
}
